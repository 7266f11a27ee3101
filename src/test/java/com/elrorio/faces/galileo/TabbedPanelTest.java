/*
 * Tests the tabbed panel example page with a fresh browser per test. Tabs are found by the ids
 * panelId_0, panelId_1 and so on, and classes collects their class attributes to show which tab is
 * active. The browser tests cover the selection listener's log, the tab's action and redirect, a
 * selection preset by tag, AJAX mode and hover styling; the last test renders a panel directly to
 * check which tab images and click handlers appear.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanelImpl;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.TabbedpanelRenderer;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.HttpMethod;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The tabbed panel example page: item actions, the selection listener, the set-selection tag, AJAX mode. */
public class TabbedPanelTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/tabbedpanel.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /** The class of each tab of a panel. */
    private static List classes(HtmlPage page, String panelId) {
        List result = new ArrayList();
        // Stops at the first missing index, so tabs are counted from 0 until the first gap.
        for (int i = 0; page.getElementById(panelId + "_" + i) != null; i++) {
            result.add(page.getElementById(panelId + "_" + i).getAttribute("class"));
        }
        return result;
    }

    private static String text(HtmlPage page, String id) {
        return page.getElementById(id).asNormalizedText();
    }

    @Test
    public void clickingTheSecondTabNotifiesSelectsAndRunsItsAction() throws Exception {
        // Before any click the listener has logged the first tab's selection.
        assertEquals("TabSelectedEvent x0, selection 0", text(page, "form:log"));
        HtmlPage after = ((HtmlElement) page.getElementById("tabs_1")).click();
        assertEquals("TabSelectedEvent x1, selection 1, action showDetails", text(after, "form:log"));
        // Only the clicked tab is active after the post.
        assertEquals(Arrays.asList(new String[] {"tab", "activeTab", "tab"}), classes(after, "tabs"));
        // the action's outcome "details" navigates with a redirect
        assertEquals(HttpMethod.GET, after.getWebResponse().getWebRequest().getHttpMethod());
    }

    @Test
    public void setSelectionTagSelectsATabBeforeFirstDisplay() throws Exception {
        assertEquals(Arrays.asList(new String[] {"tab", "tab", "activeTab"}), classes(page, "preset"));
    }

    @Test
    public void ajaxModeClickGoesThroughTheAjaxEventRequest() throws Exception {
        // In AJAX mode the script object, named TabbedPanelImpl_ plus the panel id, holds the
        // progress element's global as its ajaxProgressId.
        assertEquals(Boolean.TRUE, page.executeJavaScript(
                "TabbedPanelImpl_ajaxTabs.ajaxProgressId === TabbedPanelImpl_ajaxTabs_ajax_progress").getJavaScriptResult());
        HtmlPage after = ((HtmlElement) page.getElementById("ajaxTabs_2")).click();
        browser.waitForBackgroundJavaScript(5000);
        // The same page object means the click did not navigate; the result came through the AJAX
        // request.
        assertTrue(after == page);
        assertEquals("AJAX event, tab 2", text(page, "ajaxResult"));
        assertEquals(Arrays.asList(new String[] {"tab", "tab", "activeTab"}), classes(page, "ajaxTabs"));
    }

    @Test
    public void layoutHighlightAndContextMenu() throws Exception {
        HtmlTable row = (HtmlTable) page.getElementById("tabs_table");
        HtmlTable column = (HtmlTable) page.getElementById("preset_table");
        // "1 3 3 1" means the tabs panel lays its three tabs out in one row and the preset panel
        // in three rows of one cell.
        assertEquals("1 3 3 1", row.getRowCount() + " " + row.getRow(0).getCells().size() + " "
                + column.getRowCount() + " " + column.getRow(0).getCells().size());
        HtmlElement details = (HtmlElement) page.getElementById("tabs_1");
        details.mouseOver();
        // Hover gives a non-active tab the hlTab class and the 0000cc colour on its text element;
        // mouseOut restores tab, and the active tab keeps activeTab when hovered.
        assertEquals("hlTab", details.getAttribute("class"));
        String style = page.getElementById("tabs_1_t").getAttribute("style");
        assertTrue(style, style.contains("0000cc"));
        details.mouseOut();
        assertEquals("tab", details.getAttribute("class"));
        ((HtmlElement) page.getElementById("tabs_0")).mouseOver();
        assertEquals("activeTab", page.getElementById("tabs_0").getAttribute("class"));
        // The panel suppresses the browser's context menu.
        assertEquals("return false;", page.getElementById("tabs").getAttribute("oncontextmenu"));
    }

    @Test
    public void tabImagesFollowKindStateAndEnabled() throws Exception {
        // Rendered without a page, so renderers must be set on both the panel and its tab
        // component before render.
        TabbedPanelImpl panel = new TabbedPanelImpl();
        panel.setId("p");
        panel.setVarName("tp");
        LabelModelImpl first = new LabelModelImpl();
        first.setText("A");
        first.setDefaultSmallImage("a.gif");
        first.setActiveSmallImage("a_on.gif");
        first.setDisabledSmallImage("a_off.gif");
        first.setActiveImage("large.gif");
        LabelModelImpl second = new LabelModelImpl();
        second.setText("B");
        panel.getListDataModel().addValue(first);
        panel.getListDataModel().addValue(second);
        // With tab 0 selected and small images chosen, the first tab shows its active small image
        // at width 16; the second tab has no small image and gets no img, and the large image is
        // not used.
        panel.getListSelectionModel().select(0);
        panel.setKindOfImagesUsedTabComponent("small");
        panel.setTabComponentSmallImageWidth("16");
        panel.setRenderer(new TabbedpanelRenderer(panel));
        panel.getTabComponent().setRenderer(new TabRenderer(panel.getTabComponent()));
        String html = panel.render();
        assertTrue(html, html.contains("<img id=\"p_0_i\" src=\"a_on.gif\" width=\"16\""));
        assertFalse(html.contains("p_1_i") || html.contains("large.gif"));
        // A non-selected tab selects itself through the panel's var name when clicked.
        assertTrue(html.contains("onclick=\"tp.select(1)\""));
        // Disabled, the first tab shows its disabled image and no tab has an onclick.
        panel.setEnabled(false);
        html = panel.render();
        assertTrue(html.contains("src=\"a_off.gif\""));
        assertFalse(html.contains("onclick"));
    }
}
