/*
 * Checks that dropping one drag area on another is accepted only from source to target, and that
 * the drop is reported both in the page and on the server. dragAndDrop fires the mouse events from
 * page script and is also used by the flow chart tests.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The drag area example page: one area dropped on another reaches AjaxDnDListenersMediator. */
public class DragAreaTest {

    /** Presses the mouse in the middle of from, moves it over to and releases it there. */
    static void dragAndDrop(HtmlPage page, String from, String to) {
        // Each event gets pageX and pageY defined as the centre of the element's rectangle from
        // DDIDom.rect, and two mousemoves over the target come before mouseup. The ids are pasted
        // into the script as they are, so they must not contain a quote.
        page.executeJavaScript("(function() {"
                + "function at(el, type) { var r = DDIDom.rect(el), e = new MouseEvent(type, {bubbles: true, button: 0});"
                + "  Object.defineProperty(e, 'pageX', {value: r.x + r.w / 2});"
                + "  Object.defineProperty(e, 'pageY', {value: r.y + r.h / 2}); el.dispatchEvent(e); }"
                + "var a = $('" + from + "'), b = $('" + to + "');"
                + "at(a, 'mousedown'); at(b, 'mousemove'); at(b, 'mousemove'); at(b, 'mouseup'); })()");
    }

    @Test
    public void dropReachesStrategyAndBothListeners() throws Exception {
        WebClient browser = ExampleApp.browser();
        HtmlPage page = browser.getPage(ExampleApp.url("/examples/dragarea.faces"));
        // The reverse direction first: dropping the target on the source must leave dropLog empty.
        dragAndDrop(page, "form:target", "form:source");
        // Waits up to five seconds for any request the drop starts before the log is read.
        browser.waitForBackgroundJavaScript(5000);
        assertEquals("", page.getElementById("dropLog").asNormalizedText());
        dragAndDrop(page, "form:source", "form:target");
        browser.waitForBackgroundJavaScript(5000);
        assertEquals("form:source on form:target", page.getElementById("dropLog").asNormalizedText());
        // A reload renders form:log from the server: the strategy's call and one entry for each
        // listener.
        page = browser.getPage(ExampleApp.url("/examples/dragarea.faces"));
        assertEquals("[strategy source to target, source got source/source to target/target,"
                + " target got source/source to target/target]", page.getElementById("form:log").asNormalizedText());
        browser.close();
    }
}
