/*
 * Drives the flex menu page by hovering and clicking its items and reading the class, title and
 * style attributes the menu script sets. A submenu counts as open when its inline style contains
 * display: block. A click that submits returns a new page whose log shows the item and menu
 * events; one that does not returns the same page.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The flex menu example page: hover, submenus, the events of a click, configurations. */
public class FlexMenuTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/flexmenu.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private HtmlElement item(String id) {
        return (HtmlElement) page.getElementById(id);
    }

    private boolean open(String submenuId) {
        // Compares the raw style text, so the spacing must match what the script writes.
        return item(submenuId).getAttribute("style").contains("display: block");
    }

    private String log(HtmlPage shown) {
        return shown.getElementById("form:log").asNormalizedText();
    }

    @Test
    public void clickInASecondLevelSubmenuFiresItemThenMenuEventsAndTakesTheAction() throws Exception {
        assertFalse(open("file_ul"));
        item("file").mouseOver();
        assertTrue(open("file_ul"));
        item("fileExport").mouseOver();
        assertTrue(open("fileExport_ul"));
        // This click submits, so the returned page is the action's result page.
        HtmlPage done = item("exportPdf").click();
        assertEquals("Flex menu action taken", done.getTitleText());
        // The item's event comes first, then the action and the menu's event, which names the
        // clicked item.
        assertEquals("item:exportPdf action menu:exportPdf", done.getElementById("log").asNormalizedText());
    }

    @Test
    public void menuConfigurationAppliesToItemsWithoutTheirOwnAndTheItemsOwnWins() {
        String[] ids = {"file", "fileNew", "exportText", "editCustom"};
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            // None of these has its own configuration, so each takes the menu's class and title.
            assertTrue(id, item(id).getAttribute("class").contains("fmNormal"));
            assertEquals("Menu item", item(id).getAttribute("title"));
        }
        String own = item("exportPdf").getAttribute("class");
        // An item's own class replaces the menu's instead of adding to it.
        assertTrue(own, own.contains("fmSpecial") && !own.contains("fmNormal"));
        assertEquals("Opens the result page", item("exportPdf").getAttribute("title"));
        item("file").mouseOver();
        assertTrue(item("file").getAttribute("class").contains("fmActive"));
        // The top item shows inline-block, a submenu item display:block with no space, and the
        // submenu list its width.
        assertTrue(item("file").getAttribute("style").contains("inline-block"));
        assertTrue(item("fileNew").getAttribute("style").contains("display:block"));
        assertTrue(item("file_ul").getAttribute("style").contains("width: 140px"));
    }

    @Test
    public void closingASubmenuClosesTheSubmenusNestedInIt() throws Exception {
        item("file").mouseOver();
        item("fileExport").mouseOver();
        // Hovering another top item closes file's submenu and the export submenu nested in it, and
        // drops file's active class.
        item("edit").mouseOver();
        assertTrue(open("edit_ul"));
        assertFalse(open("file_ul"));
        assertFalse(open("fileExport_ul"));
        assertFalse(item("file").getAttribute("class").contains("fmActive"));
    }

    @Test
    public void disabledItemsSeparatorsAndSubmenuOpenersDoNotSubmit() throws Exception {
        item("file").mouseOver();
        String[] ids = {"fileQuit", "fileSeparator", "fileExport"};
        for (int i = 0; i < ids.length; i++) {
            // The same page object back means the click did not submit; the id is the failure
            // message.
            assertSame(ids[i], page, item(ids[i]).click());
        }
        // Clicking the opener leaves its submenu open.
        assertTrue(open("fileExport_ul"));
        assertEquals("", log(page));
    }

    @Test
    public void customItemShowsItsChildrenAndFiresItsEvent() throws Exception {
        assertEquals("Custom item", item("editCustom").asNormalizedText());
        item("edit").mouseOver();
        HtmlPage shown = item("editCustom").click();
        // The custom item fires its own item event, and the menu event carries null.
        assertEquals("item:editCustom menu:null", log(shown));
        ((HtmlElement) shown.getElementById("file")).mouseOver();
        // The menu still works on the page that submit returned.
        shown = ((HtmlElement) shown.getElementById("fileNew")).click();
        assertEquals("item:fileNew menu:fileNew", log(shown));
    }
}
