/*
 * Tests the panel bar example page with a fresh browser per test. Visibility is read from inline
 * styles, and every click waits for background scripts because opening a panel can load its
 * content asynchronously. The browser tests check that one panel is open at a time, that the
 * client-side choice reaches the server on submit, that a nested bar keeps the outer panel's ids,
 * and that a lazy panel fills on first opening; the last test drives the bar's selection model
 * with no page.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrorio.faces.galileo.components.panelbar.FacesPanelBarImpl;
import com.elrorio.faces.galileo.components.panelbar.FacesPanelImpl;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The panel bar example page: an accordion with a nested bar and a lazy panel. */
public class PanelBarTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/panelbar.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private boolean shown(String id) {
        // Spaces are removed so either spacing of display:none counts as hidden.
        return !page.getElementById(id).getAttribute("style").replace(" ", "").contains("display:none");
    }

    private void click(String id) throws Exception {
        ((HtmlElement) page.getElementById(id)).click();
        // Waits up to 5000 ms for scripts started by the click, such as a lazy panel's content
        // load, before assertions run.
        browser.waitForBackgroundJavaScript(5000);
    }

    @Test
    public void openingAPanelClosesTheOtherAndIsSubmitted() throws Exception {
        // Initially the news panel is open and the server reports it selected.
        assertTrue(shown("newsContent"));
        assertFalse(shown("mailContent"));
        assertEquals("news", page.getElementById("form:selected").asNormalizedText());
        click("mailHeader");
        assertTrue(shown("mailContent"));
        assertFalse(shown("newsContent"));
        assertEquals("opened", page.getElementById("mailHeader").getAttribute("class"));
        assertEquals("closed", page.getElementById("newsHeader").getAttribute("class"));
        // The submit posts the form; the server then reports mail as selected and re-renders it
        // open, so the choice made in the browser was sent with the form.
        page = ((HtmlElement) page.getElementById("form:submit")).click();
        assertEquals("mail", page.getElementById("form:selected").asNormalizedText());
        assertTrue(shown("mailContent"));
        assertFalse(shown("newsContent"));
    }

    @Test
    public void panelContentTakesItsSize() {
        assertTrue(page.getElementById("newsContent").getAttribute("style").replace(" ", "").contains("height:60px"));
    }

    @Test
    public void nestedBarKeepsTheOuterPanelsHeaderAndContent() throws Exception {
        // mailvar is the nested bar's script object; its header id and content element are the
        // outer mail panel's, not its own.
        assertEquals("mailHeader", page.executeJavaScript("mailvar.headerId").getJavaScriptResult());
        assertEquals("mailContent", page.executeJavaScript("mailvar.content.id").getJavaScriptResult());
        click("mailHeader");
        assertTrue(shown("draftsContent"));
        String xml = page.asXml();
        // Comparing the first positions of the quoted ids in the serialized page checks that the
        // drafts content is rendered before its header.
        assertTrue("header after content", xml.indexOf("\"draftsContent\"") < xml.indexOf("\"draftsHeader\""));
    }

    @Test
    public void lazyPanelLoadsItsContentWhenOpened() throws Exception {
        // The lazy panel is empty until its header is clicked and its content loaded.
        assertEquals("", page.getElementById("archiveContent").asNormalizedText());
        click("archiveHeader");
        assertEquals("Archived items", page.getElementById("archiveContent").asNormalizedText());
        assertTrue(shown("archiveContent"));
    }

    @Test
    public void selectionOpensOnePanel() {
        // The first panel added becomes the selected one by default. A null id leaves the current
        // panel open, an unknown id closes it and selection falls back to the first panel, and a
        // bar with no panels has no selected panel.
        FacesPanelBarImpl bar = new FacesPanelBarImpl();
        FacesPanelImpl first = panel(bar, "a");
        FacesPanelImpl second = panel(bar, "b");
        assertSame(first, bar.getSelectedPanel());
        assertTrue(first.isOpened());
        bar.setSelectedPanel("b");
        assertFalse(first.isOpened());
        assertSame(second, bar.getSelectedPanel());
        bar.setSelectedPanel((String) null);
        assertTrue(second.isOpened());
        bar.setSelectedPanel("none");
        assertFalse(second.isOpened());
        assertSame(first, bar.getSelectedPanel());
        assertNull(new FacesPanelBarImpl().getSelectedPanel());
    }

    private static FacesPanelImpl panel(FacesPanelBarImpl bar, String id) {
        FacesPanelImpl panel = new FacesPanelImpl();
        panel.setId(id);
        // Adding to the children list sets the panel order, so call order decides which panel is
        // first.
        bar.getChildren().add(panel);
        return panel;
    }
}
