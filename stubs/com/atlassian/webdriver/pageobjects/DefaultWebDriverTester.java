// Stand-in.
package com.atlassian.webdriver.pageobjects;

import java.time.Duration;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

public class DefaultWebDriverTester implements WebDriverTester {
    private final HtmlUnitDriver driver = new HtmlUnitDriver(true);

    public DefaultWebDriverTester() {
        driver.manage().timeouts().implicitlyWait(Duration.ofSeconds(5));
    }

    public HtmlUnitDriver getDriver() {
        return driver;
    }
}
