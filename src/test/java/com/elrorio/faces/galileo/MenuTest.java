/*
 * Tests the menu example page with a fresh browser per test, loaded in load and closed after. Menu
 * elements are found by id pattern: items are bar_i and submenus bar_s followed by the index path
 * joined with underscores, so bar_i0_1_0 is the first child of the second child of the first top
 * item. shown reads only the inline style, and after clicks that post or navigate current()
 * supplies the window's new page, which tests assign to page before using element or shown again.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The menu example page: a bar with item tags and the bean's selection model, a vertical menu from a bean. */
public class MenuTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/menu.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private HtmlElement element(String id) {
        return (HtmlElement) page.getElementById(id);
    }

    private boolean shown(String id) {
        // Spaces are removed so both "display:none" and "display: none" count as hidden; an
        // element without a style attribute counts as shown.
        return !element(id).getAttribute("style").replace(" ", "").contains("display:none");
    }

    private HtmlPage current() {
        return (HtmlPage) browser.getCurrentWindow().getEnclosedPage();
    }

    private static String text(HtmlPage page, String id) {
        return page.getElementById(id).asNormalizedText().trim();
    }

    @Test
    public void indexLinksTheMenuPage() throws Exception {
        HtmlPage index = browser.getPage(ExampleApp.url("/"));
        // The index page links the menu page by a relative href, and following it must land on the
        // page titled Menu.
        assertEquals("Menu", ((HtmlPage) index.getAnchorByHref("examples/menu.faces").click()).getTitleText());
    }

    @Test
    public void choosingASubmenuItemFiresOneEventSelectsItAndNavigates() throws Exception {
        // Hovering the top item and then its second child must open submenu bar_s0_1 before its
        // first item can be clicked.
        element("bar_i0").mouseOver();
        element("bar_i0_1").mouseOver();
        assertTrue(shown("bar_s0_1"));
        element("bar_i0_1_0").click();
        HtmlPage done = current();
        assertEquals("Menu navigation", done.getTitleText());
        // The navigation page reports the event count and the selection path under ids without the
        // form prefix used on the menu page.
        assertEquals("1", text(done, "events"));
        assertEquals("0,1,0", text(done, "selected"));
    }

    @Test
    public void menuFromAManagedBeanRendersItsItemsOneARow() throws Exception {
        assertEquals("Home", text(page, "side_i0"));
        assertEquals("Help", text(page, "side_i1"));
        assertEquals("About", text(page, "side_i1_0"));
        assertEquals("Contact", text(page, "side_i1_1"));
        // The side menu puts each item in its own parent, one per row, while the bar's top items
        // share one parent.
        assertFalse(element("side_i0").getParentNode() == element("side_i1").getParentNode());
        assertTrue(element("bar_i0").getParentNode() == element("bar_i1").getParentNode());
    }

    @Test
    public void hoverOpensOneSubmenuPathAtATime() throws Exception {
        assertFalse(shown("bar_s0"));
        element("bar_i0").mouseOver();
        element("bar_i0_1").mouseOver();
        assertTrue(shown("bar_s0") && shown("bar_s0_1"));
        // Hovering another top item opens its submenu and closes the whole earlier path, both
        // levels.
        element("bar_i1").mouseOver();
        assertTrue(shown("bar_s1"));
        assertFalse(shown("bar_s0") || shown("bar_s0_1"));
        // Clicking a top item that only opens a submenu fires no event, so the count stays 0.
        element("bar_i1").click();
        assertEquals("0", text(current(), "form:events"));
    }

    @Test
    public void anItemWithoutNavigationStaysAndShowsAsSelected() throws Exception {
        // bar_i0_2 has an empty onclick; the clicked bar_i1_0 posts, stays on the Menu page,
        // counts one event and renders bold as selected.
        assertEquals("", element("bar_i0_2").getAttribute("onclick"));
        element("bar_i1").mouseOver();
        element("bar_i1_0").click();
        // element reads page, so it must point at the posted page before the style check.
        page = current();
        assertEquals("Menu", page.getTitleText());
        assertEquals("1", text(page, "form:events"));
        assertEquals("1,0", text(page, "form:selected"));
        assertTrue(element("bar_i1_0").getAttribute("style").contains("font-weight:bold"));
    }

    @Test
    public void onlyTheSelectionActionNavigates() throws Exception {
        element("bar_i0").mouseOver();
        element("bar_i0_0").click();
        assertEquals("Menu navigation", current().getTitleText());
        page = browser.getPage(ExampleApp.url("/examples/menu.faces"));
        // After a fresh load the selection 0,0 from the earlier click is still reported, and a
        // submit whose action value differs from the selection's does not navigate.
        element("bar_action").setAttribute("value", "other");
        element("bar_submit").click();
        page = current();
        assertEquals("Menu", page.getTitleText());
        assertEquals("0,0", text(page, "form:selected"));
    }
}
