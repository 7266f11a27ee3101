/*
 * Starts the example web application on first use and hands out URLs and browsers to the tests.
 * url is synchronized and starts the server only when none exists, so all test classes share one
 * server and base address; nothing here stops it. browser builds a new client on each call, which
 * the caller closes.
 */
package com.elrorio.faces.galileo;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;

/**
 * The shared fixture: the example app (src/main/webapp with the compiled classes) served once per
 * test run by an embedded Jetty 9.4 with JSP, and a browser to use it.
 */
public final class ExampleApp {
    /**
     * Set by start together with base; null means the app has not been started.
     */
    private static Server server;
    private static String base;

    private ExampleApp() {
    }

    public static synchronized String url(String path) {
        if (server == null) {
            start();
        }
        return base + path;
    }

    private static void start() {
        try {
            server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("localhost");
            // Port 0 lets the operating system pick a free port, read back once the server runs.
            connector.setPort(0);
            server.addConnector(connector);
            // Adds annotation scanning to the server's configuration list, before the
            // jetty-web.xml step.
            Configuration.ClassList classList = Configuration.ClassList.setServerDefault(server);
            classList.addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
                    "org.eclipse.jetty.annotations.AnnotationConfiguration");
            WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
            // Resources are looked up in src/main/webapp first, then in stubs.
            webApp.setBaseResource(new ResourceCollection(new String[] {"src/main/webapp", "stubs"}));
            // Classes are loaded from the test class path before the webapp's own.
            webApp.setParentLoaderPriority(true);
            // Only jars matching these patterns are scanned for tag libraries and annotations.
            webApp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                    ".*/jstl-[^/]*\\.jar$|.*/jsf-impl-[^/]*\\.jar$|.*/prototype-[^/]*\\.jar$|.*/apache-jsp-[^/]*\\.jar$");
            // A failed deployment makes server.start throw, which ends in the
            // IllegalStateException below.
            webApp.setThrowUnavailableOnStartupException(true);
            server.setHandler(webApp);
            server.start();
            // getLocalPort holds the real port only after start.
            base = "http://localhost:" + connector.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException("The example app did not start", e);
        }
    }

    /** A browser that runs the page scripts and fails on a script error. */
    public static WebClient browser() {
        WebClient client = new WebClient(BrowserVersion.FIREFOX);
        // With CSS off, style checks in the tests see only inline styles from markup or script;
        // failing status codes throw as well.
        client.getOptions().setCssEnabled(false);
        client.getOptions().setThrowExceptionOnScriptError(true);
        client.getOptions().setThrowExceptionOnFailingStatusCode(true);
        // AJAX calls made from the main thread are run in step, so a click has updated the page by
        // the time it returns.
        client.setAjaxController(new org.htmlunit.NicelyResynchronizingAjaxController());
        return client;
    }
}
