// Stand-in.
package com.atlassian.pageobjects.binder;

import com.atlassian.pageobjects.Page;
import com.atlassian.pageobjects.PageBinder;
import com.atlassian.pageobjects.ProductInstance;
import com.atlassian.webdriver.pageobjects.WebDriverTester;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

public class InjectPageBinder implements PageBinder {
    private final ProductInstance productInstance;
    private final WebDriverTester tester;
    private final Injector injector;

    public InjectPageBinder(ProductInstance productInstance, WebDriverTester tester, Module... modules) {
        this.productInstance = productInstance;
        this.tester = tester;
        injector = Guice.createInjector(modules);
    }

    /**
     * The args are ignored here, unlike the library binder, which passes them to the page.
     */
    public <P extends Page> P navigateToAndBind(Class<P> pageClass, Object... args) {
        final P page = injector.getInstance(pageClass);
        tester.getDriver().get(productInstance.getBaseUrl() + page.getUrl());
        return page;
    }
}
