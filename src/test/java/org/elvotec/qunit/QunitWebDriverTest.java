/*
 * Runs QunitWebDriver end to end against spec.html on the test classpath, with this class serving
 * as the Page whose getUrl the binder appends to the base URL. The test then checks navigation,
 * the 404 path and shutdown.
 */
package org.elvotec.qunit;

import static org.junit.Assert.*;

import com.atlassian.pageobjects.Page;
import java.io.IOException;
import java.net.URL;
import junit.framework.AssertionFailedError;
import org.junit.Test;

public class QunitWebDriverTest implements Page {
    public String getUrl() {
        return "/spec.html";
    }

    @Test
    public void servesRunsVisitsAndStops() throws Exception {
        QunitWebDriver driver = QunitWebDriver.start(getClass().getClassLoader());
        driver.runTest("/spec.html");
        // The same page with query "2" is expected to make runTest throw AssertionFailedError.
        assertThrows(AssertionFailedError.class, () -> driver.runTest("/spec.html?2"));
        driver.visit(QunitWebDriverTest.class);
        String url = driver.getTester().getDriver().getCurrentUrl();
        assertEquals(driver.getProductInstance().getBaseUrl() + getUrl(), url);
        // A missing resource yields 404, which openStream reports as IOException.
        assertThrows(IOException.class, () -> new URL(url + "/none").openStream());
        driver.stop();
        // After stop the port no longer accepts connections.
        assertThrows(IOException.class, () -> new URL(url).openStream());
    }
}
