// Stand-in.
package com.atlassian.pageobjects;

public interface PageBinder {
    <P extends Page> P navigateToAndBind(Class<P> pageClass, Object... args);
}
