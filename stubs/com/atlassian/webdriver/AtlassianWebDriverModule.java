// Stand-in.
package com.atlassian.webdriver;

public class AtlassianWebDriverModule extends com.google.inject.AbstractModule {
    public AtlassianWebDriverModule(com.atlassian.pageobjects.TestedProduct<?> testedProduct) {
    }
}
