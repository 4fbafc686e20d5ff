// Stand-in.
package com.atlassian.webdriver.pageobjects;

public interface WebDriverTester {
    org.openqa.selenium.WebDriver getDriver();
}
