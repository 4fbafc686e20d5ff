// Stand-in.
package com.atlassian.webdriver;

public class AtlassianWebDriverModule extends com.google.inject.AbstractModule {
    /**
     * testedProduct is ignored and nothing is bound, unlike the library module.
     */
    public AtlassianWebDriverModule(Object testedProduct) {
    }
}
