/*
 * Tests the flow chart page through its script objects: palette items dropped on the canvas,
 * arrows connected through their source and destination selects, moved items, and the canvas and
 * task context menus. js runs an expression in the page and returns its result as text, and
 * globals one call defines stay visible to later calls on the same page. Server state is read back
 * by reloading the page or after a full submit from a menu.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The flow chart example page: palette drops, arrows between items, the context menus. */
public class FlowChartTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/flowchart.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private String js(String script) {
        // Results come back as strings, so numbers and booleans compare in their script text, e.g.
        // 4 true.
        return String.valueOf(page.executeJavaScript(script).getJavaScriptResult());
    }

    private String menuShown(String menuVar) {
        // The display of the menu object's element: block when shown, none when hidden.
        return js(menuVar + ".el.style.display");
    }

    @Test
    public void droppingAPaletteItemOnTheCanvasAddsAnItemOfItsTypeWhereItWasDropped() throws Exception {
        DragAreaTest.dragAndDrop(page, "taskItem_wrapper", "canvas_wrapper");
        browser.waitForBackgroundJavaScript(5000);
        // Top-level var makes items, added, id and r page globals for the calls below; added is
        // the last container, the one just dropped.
        js("var items = $('canvas_wrapper').select('div.container'), added = items[items.length - 1],"
                + " id = added.id.replace('_wrapper', ''), r = DDIDom.rect('canvas_wrapper')");
        // Four containers after the drop, and the global named after the new item points to it.
        assertEquals("4 true", js("items.length + ' ' + (window[id].container == added)"));
        assertEquals("Task|A task|content", js("$(id + '_header_wrapper').innerHTML.strip() + '|'"
                + " + $(id + '_header_wrapper').title + '|' + $(id + '_content_wrapper').className"));
        // dragAndDrop releases in the middle of the target, so left and top are the canvas centre,
        // rounded: a 400 by 300 canvas gives 200px 150px.
        assertEquals(js("Math.round(r.w / 2) + 'px ' + Math.round(r.h / 2) + 'px'"),
                js("added.style.left + ' ' + added.style.top"));
        // The new item takes the task menu as its context menu.
        assertEquals("TASK_MENU", js("window[id].flexMenuVarName == TASK_MENU ? 'TASK_MENU' : ''"));
    }

    @Test
    public void connectingTwoItemsDrawsTheArrowAndBothItemsListItOnce() throws Exception {
        // At load arrow linka runs from start to check and is drawn with three child nodes.
        assertEquals("start check 3", js("linka.src.id + ' ' + linka.dest.id + ' ' + $('linka_arrow_wrapper').childNodes.length"));
        ((HtmlSelect) page.getElementById("linka_src_sel")).setSelectedAttribute("check", true);
        ((HtmlSelect) page.getElementById("linka_dest_sel")).setSelectedAttribute("start", true);
        ((HtmlElement) page.getFirstByXPath("//div[@id='link_content_wrapper']/input")).click();
        browser.waitForBackgroundJavaScript(5000);
        // Swapping the selects and pressing the link's button reverses the arrow, and the selects
        // keep the new ends.
        assertEquals("check start 3 check start", js("linka.src.id + ' ' + linka.dest.id + ' '"
                + " + $('linka_arrow_wrapper').childNodes.length + ' ' + $F('linka_src_sel') + ' ' + $F('linka_dest_sel')"));
        page = browser.getPage(ExampleApp.url("/examples/flowchart.faces"));
        // After a reload from the server each item lists the link once.
        assertEquals("start=[link] check=[link]", page.getElementById("form:joints").asNormalizedText());
    }

    @Test
    public void droppedItemsAndTheArrowDrawnBetweenThemOutliveAFullSubmit() throws Exception {
        DragAreaTest.dragAndDrop(page, "taskItem_wrapper", "canvas_wrapper");
        browser.waitForBackgroundJavaScript(5000);
        DragAreaTest.dragAndDrop(page, "decisionItem_wrapper", "canvas_wrapper");
        browser.waitForBackgroundJavaScript(5000);
        DragAreaTest.dragAndDrop(page, "arrowItem_wrapper", "canvas_wrapper");
        browser.waitForBackgroundJavaScript(5000);
        // The last three containers are the task, decision and arrow items in drop order; the
        // arrow's link object and selects use the arrow item's id plus a.
        String[] ids = js("$('canvas_wrapper').select('div.container').slice(-3)"
                + ".map(function(e) { return e.id.replace('_wrapper', ''); }).join(' ')").split(" ");
        ((HtmlSelect) page.getElementById(ids[2] + "a_src_sel")).setSelectedAttribute(ids[0], true);
        ((HtmlSelect) page.getElementById(ids[2] + "a_dest_sel")).setSelectedAttribute(ids[1], true);
        ((HtmlElement) page.getFirstByXPath("//div[@id='" + ids[2] + "_content_wrapper']/input")).click();
        browser.waitForBackgroundJavaScript(5000);
        String drawn = ids[0] + " " + ids[1] + " 3", arrow = "window." + ids[2] + "a";
        String ends = arrow + ".src.id + ' ' + " + arrow + ".dest.id + ' ' + $('" + ids[2] + "a_arrow_wrapper').childNodes.length";
        assertEquals(drawn, js(ends));
        ((HtmlElement) page.getElementById("canvas_wrapper")).rightClick();
        // The canvas menu's clear item submits the whole form and returns the new page.
        page = ((HtmlElement) page.getElementById("canvasClear")).click();
        assertEquals("Task Decision", page.getElementById(ids[0] + "_header_wrapper").asNormalizedText() + " "
                + page.getElementById(ids[1] + "_header_wrapper").asNormalizedText());
        // Same ends and node count after the submit, and the page's own link is unchanged too.
        assertEquals(drawn, js(ends));
        assertEquals("start check 3", js("linka.src.id + ' ' + linka.dest.id + ' ' + $('linka_arrow_wrapper').childNodes.length"));
    }

    @Test
    public void movingAnItemRedrawsItsArrows() {
        String before = js("$('linka_arrow_wrapper').innerHTML");
        // Dragging check's header onto the link's content moves check off its top of 200px and
        // changes the arrow's markup.
        DragAreaTest.dragAndDrop(page, "check_header_wrapper", "link_content_wrapper");
        assertNotEquals("200px", js("check.container.style.top"));
        assertNotEquals(before, js("$('linka_arrow_wrapper').innerHTML"));
    }

    @Test
    public void theCanvasAndItemContextMenusAreTheFlexMenusDeclaredForThem() throws Exception {
        ((HtmlElement) page.getElementById("canvas_wrapper")).rightClick();
        // Right-clicking the canvas shows only the canvas menu.
        assertEquals("block none", menuShown("CANVAS_MENU") + " " + menuShown("TASK_MENU"));
        page = ((HtmlElement) page.getElementById("canvasClear")).click();
        assertEquals("canvasMenu:canvasClear", page.getElementById("form:log").asNormalizedText());
        ((HtmlElement) page.getElementById("start_header_wrapper")).rightClick();
        // Right-clicking an item's header shows the task menu and hides the canvas menu; the log
        // then names the item it was opened on.
        assertEquals("none block", menuShown("CANVAS_MENU") + " " + menuShown("TASK_MENU"));
        page = ((HtmlElement) page.getElementById("taskOpen")).click();
        assertEquals("taskMenu:taskOpen on start", page.getElementById("form:log").asNormalizedText());
    }
}
