// Stand-in.
package com.atlassian.pageobjects;

public interface TestedProduct<T> {
    <P extends Page> P visit(Class<P> pageClass, Object... args);

    PageBinder getPageBinder();

    ProductInstance getProductInstance();

    T getTester();
}
