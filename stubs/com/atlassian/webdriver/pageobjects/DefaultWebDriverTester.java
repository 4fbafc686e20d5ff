// Stand-in.
package com.atlassian.webdriver.pageobjects;

import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class DefaultWebDriverTester implements WebDriverTester {
    /**
     * Always a new HtmlUnitDriver, with JavaScript enabled.
     */
    private final HtmlUnitDriver driver = new HtmlUnitDriver(true);

    public HtmlUnitDriver getDriver() {
        return driver;
    }
}
