/*
 * Runs QUnit browser test pages through a WebDriver-backed TestedProduct whose ProductInstance is
 * a local FileBasedServer. start launches that server, publishes its base URL, port and context
 * path as system properties, and has TestedProductFactory build the product. runTest loads a spec
 * page relative to the base URL and asserts that QUnit reported zero failures. stop shuts the
 * server down and relies on the product instance being the server that start created.
 */
package org.elvotec.qunit;

import com.atlassian.pageobjects.Page;
import com.atlassian.pageobjects.PageBinder;
import com.atlassian.pageobjects.ProductInstance;
import com.atlassian.pageobjects.TestedProduct;
import com.atlassian.pageobjects.TestedProductFactory;
import com.atlassian.pageobjects.binder.InjectPageBinder;
import com.atlassian.pageobjects.binder.StandardModule;
import com.atlassian.pageobjects.elements.ElementModule;
import com.atlassian.pageobjects.elements.timeout.TimeoutsModule;
import com.atlassian.webdriver.AtlassianWebDriverModule;
import com.atlassian.webdriver.pageobjects.DefaultWebDriverTester;
import com.atlassian.webdriver.pageobjects.WebDriverTester;
import com.google.inject.Module;

import junit.framework.Assert;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

import java.time.Duration;

public class QunitWebDriver implements TestedProduct<WebDriverTester> {
    /**
     * One tester instance is shared: it is handed to the page binder and is also what getTester
     * and runTest use.
     */
    private final WebDriverTester webDriverTester = new DefaultWebDriverTester();

    private final ProductInstance productInstance;
    private final PageBinder pageBinder;

    /**
     * The testerFactory argument is not used, so the null passed by start is harmless.
     */
    public QunitWebDriver(TestedProductFactory.TesterFactory<WebDriverTester> testerFactory, ProductInstance productInstance) {
        this.productInstance = productInstance;
        // StandardModule and AtlassianWebDriverModule receive this product, so page objects bound
        // through the binder are injected from it.
        final Module[] modules = new Module[]{
                new StandardModule(this),
                new AtlassianWebDriverModule(this),
                new ElementModule(),
                new TimeoutsModule()};
        pageBinder = new InjectPageBinder(productInstance, webDriverTester, modules);
    }

    @Override
    public <P extends Page> P visit(Class<P> pageClass, Object... args) {
        return pageBinder.navigateToAndBind(pageClass, args);
    }

    @Override
    public PageBinder getPageBinder() {
        return pageBinder;
    }

    @Override
    public ProductInstance getProductInstance() {
        return productInstance;
    }

    @Override
    public WebDriverTester getTester() {
        return webDriverTester;
    }

    public void runTest(String specUrl) {
        // specUrl is appended as-is, so it must supply any separator the base URL lacks.
        final String targetUrl = getProductInstance().getBaseUrl() + specUrl;
        webDriverTester.getDriver().get(targetUrl);

        final WebDriverWait wait = new WebDriverWait(webDriverTester.getDriver(), Duration.ofMinutes(1));
        final WebElement qunitResult = wait.until(driver -> driver.findElement(By.id("qunit-testresult")));
        final WebElement failedSpan = wait.until(driver -> qunitResult.findElement(By.className("failed")));
        // The run passes only if the "failed" span's text is exactly "0". The wait throws if
        // either element is still missing after a minute.
        Assert.assertEquals("0", failedSpan.getText());
    }

    public void stop() throws Exception {
        ((FileBasedServer) getProductInstance()).stopServer();
    }

    public static QunitWebDriver start(ClassLoader... classLoaders) throws Exception {
        FileBasedServer fileBasedServer = new FileBasedServer(classLoaders);
        fileBasedServer.startServer();
        // These properties are process-wide, so a later start overwrites the values from an
        // earlier one.
        System.setProperty("baseurl.testapp", fileBasedServer.getBaseUrl());
        System.setProperty("http.testapp.port", String.valueOf(fileBasedServer.getHttpPort()));
        System.setProperty("context.testapp.path", "/");
        return TestedProductFactory.create(QunitWebDriver.class, fileBasedServer, null);
    }
}
