// Stand-in.
package com.atlassian.pageobjects.binder;

public class StandardModule extends com.google.inject.AbstractModule {
    /**
     * testedProduct is ignored and nothing is bound, unlike the library module.
     */
    public StandardModule(Object testedProduct) {
    }
}
