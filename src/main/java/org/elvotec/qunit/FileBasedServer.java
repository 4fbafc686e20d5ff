/*
 * Serves classpath resources over HTTP on localhost and presents that server as the
 * ProductInstance that page objects build URLs from. startServer binds a free port and registers
 * one handler. The handler looks up each request path in the class loaders in constructor order
 * and answers with the first match, or 404 if none has it. startServer must run before stopServer,
 * getHttpPort or getBaseUrl, since all of them read the httpServer field it sets.
 */
package org.elvotec.qunit;

import com.atlassian.pageobjects.ProductInstance;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;

public class FileBasedServer implements ProductInstance {
    /**
     * Order matters: the first loader that returns the resource wins, so earlier loaders shadow
     * later ones.
     */
    private final ClassLoader[] classLoaders;
    private HttpServer httpServer;

    public FileBasedServer(ClassLoader... classLoaders) {
        this.classLoaders = classLoaders;
    }

    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which getHttpPort reads back; backlog 0 takes
        // the system default.
        httpServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        httpServer.createContext("/", exchange -> {
            // The path excludes the query and the leading slash is dropped for
            // getResourceAsStream, so "/spec.html?2" looks up "spec.html".
            final String path = exchange.getRequestURI().getPath().substring(1);
            for (ClassLoader classLoader : classLoaders) {
                try (InputStream resource = classLoader.getResourceAsStream(path)) {
                    if (resource != null) {
                        // Length 0 sends a chunked body of unknown size.
                        exchange.sendResponseHeaders(200, 0);
                        resource.transferTo(exchange.getResponseBody());
                        // Returning here stops later loaders from being tried; the try block still
                        // closes the resource stream.
                        exchange.close();
                        return;
                    }
                }
            }
            // -1 sends no body at all.
            exchange.sendResponseHeaders(404, -1);
        });
        httpServer.start();
    }

    public void stopServer() {
        httpServer.stop(0);
    }

    public int getHttpPort() {
        return httpServer.getAddress().getPort();
    }

    @Override
    public String getBaseUrl() {
        // There is no trailing slash, so page URLs appended to this must start with "/".
        return "http://localhost:" + getHttpPort();
    }
}
