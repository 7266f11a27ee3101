/*
 * Tests the progress bar example page with a fresh browser per test. One test starts a job through
 * the form, sends the bar's poll request itself to read the XML progress reply, waits for the
 * page's own polling to reach 100 %, then drags the bar with synthetic mouse events. The others
 * check the inline styles that tags give a bar and a lazy container's progress display, and that
 * this display is hidden once the container has loaded.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.htmlunit.HttpMethod;
import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The progress bar example page: a job followed by polling, a styled bar, a lazy container's display. */
public class ProgressBarTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/progressbar.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /** Posts the page's form with a progress poll of the bar, as the bar's script does. */
    private WebResponse poll(String id) throws Exception {
        // Copies the view state from the current page's hidden field so the server matches the
        // posted view; progress_ajax and progress_id select a progress reply for the named bar.
        // The body is not URL-encoded, so the view value is sent as read.
        WebRequest request = new WebRequest(new URL(ExampleApp.url("/examples/progressbar.faces")), HttpMethod.POST);
        request.setRequestBody("form=form&com.sun.faces.VIEW=" + page.getElementById("com.sun.faces.VIEW").getAttribute("value")
                + "&progress_ajax=true&progress_id=" + id);
        return browser.loadWebResponse(request);
    }

    private static String style(DomElement element) {
        return element.getAttribute("style");
    }

    @Test
    public void aStartedJobIsPolledUntilItsFinish() throws Exception {
        // The job bar exists only after the job is started.
        assertNull(page.getElementById("job"));
        page = ((HtmlElement) page.getElementById("form:start")).click();
        String running = poll("job").getContentAsString();
        // While the job runs the reply holds a one or two digit value and status 1; the (?s) flag
        // lets .* cross line breaks, and the body is the failure message.
        assertTrue(running, running.matches("(?s).*<value>\\d\\d?</value><status>1</status>.*"));
        // Gives the page's polling up to 30 s to reach the finished state.
        browser.waitForBackgroundJavaScript(30000);
        assertEquals("Job\n100 %", page.getElementById("job").asNormalizedText());
        // At least one update must have been counted, written with no leading zero.
        assertTrue(page.getElementById("jobUpdates").asNormalizedText().matches("updates: [1-9]\\d*"));
        WebResponse done = poll("job");
        // The finished reply is XML in UTF-8 with value 100 and status 0.
        assertEquals("text/xml", done.getContentType());
        assertEquals("UTF-8", done.getContentCharset().name());
        assertTrue(done.getContentAsString().contains("<progress><value>100</value><status>0</status></progress>"));
        // Fires mousedown 5 px inside the bar at the position from the page's DDIDom.rect, moves
        // by 20 and then 40 px and releases; pageX and pageY are defined on each event because a
        // constructed MouseEvent does not set them from the options given.
        page.executeJavaScript("(function() { var r = DDIDom.rect($('job'));"
                + "function at(type, x) { var e = new MouseEvent(type, {bubbles: true, button: 0});"
                + "  Object.defineProperty(e, 'pageX', {value: r.x + 5 + x}); Object.defineProperty(e, 'pageY', {value: r.y + 5});"
                + "  $('job').dispatchEvent(e); }"
                + "at('mousedown', 0); at('mousemove', 20); at('mousemove', 40); at('mouseup', 40); })()");
        // A 40 px drag must move the wrapper's left offset to 40px.
        assertTrue(style(page.getElementById("job_wrapper")), style(page.getElementById("job_wrapper")).contains("left: 40px"));
    }

    @Test
    public void interfaceManagerTagsStyleTheirBarAndAContainersDisplay() throws Exception {
        // The tag renders a label, then the bar, whose first child is the fill and whose next
        // child carries the text colour.
        DomElement label = page.getElementById("download").getFirstElementChild();
        DomElement bar = label.getNextElementSibling();
        DomElement fill = bar.getFirstElementChild();
        assertEquals("barLabel", label.getAttribute("class"));
        assertEquals("Download", label.asNormalizedText());
        // Style fragments and endings are matched as strings, so the order of the declarations in
        // the rendered style matters.
        assertTrue(style(bar), style(bar).contains("width:240px;") && style(bar).endsWith("background-color:#eeeeee;"));
        assertTrue(style(fill), style(fill).startsWith("width:50%;") && style(fill).endsWith("background-color:#339933;"));
        assertTrue(style(fill.getNextElementSibling()).endsWith("color:#990000;"));
        assertEquals("30 MB", bar.asNormalizedText());
        // The lazy container's progress display sits inside container_lazyBox_ajax_progress, and
        // its first child takes the tag's style.
        DomElement wait = page.getElementById("container_lazyBox_ajax_progress").getFirstElementChild();
        assertTrue(style(wait), style(wait).endsWith("color:#0000cc;border:solid blue 1px;"));
    }

    @Test
    public void aLazyContainerShowsItsProgressDisplayWhileItLoads() throws Exception {
        // Lets the lazy container finish loading; boxStatus records that the progress display with
        // its text was shown, and afterwards the display is hidden.
        browser.waitForBackgroundJavaScript(5000);
        assertEquals("shown: Loading the box...", page.getElementById("boxStatus").asNormalizedText());
        assertEquals("Box content", page.getElementById("lazyBox").asNormalizedText());
        assertTrue(style(page.getElementById("container_lazyBox_ajax_progress")).contains("display: none"));
    }
}
