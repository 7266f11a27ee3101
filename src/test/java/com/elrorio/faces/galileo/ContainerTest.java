/*
 * Checks the container example page, loaded once into a browser that all tests share, after
 * waiting up to 5000 ms for background JavaScript so that lazy content is in place. Most checks
 * read a container's layout table into row strings with rows and compare them with the expected
 * cell texts; others read style or table cell attributes. Because the tests share the page, a
 * click made in one test stays on it; the postback test uses its own browser.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTableCell;
import org.htmlunit.html.HtmlTableRow;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The container example page: every layout, the constraint and inset tags, events, lazy content. */
public class ContainerTest {
    private static WebClient browser;
    private static HtmlPage page;

    @BeforeClass
    public static void load() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/container.faces"));
        browser.waitForBackgroundJavaScript(5000);
    }

    @AfterClass
    public static void close() {
        browser.close();
    }

    /** The texts of a container's layout table, one string per row, cells joined by "|". */
    private static List rows(HtmlPage page, String containerId) {
        // The table is the element whose id is the container's id plus "_table"; if it is missing,
        // the test fails with the container id.
        List rows = new ArrayList();
        DomElement table = page.getElementById(containerId + "_table");
        assertNotNull(containerId, table);
        // getElementsByTagName returns every tr below the table in document order, rows of nested
        // tables included.
        for (Iterator it = table.getElementsByTagName("tr").iterator(); it.hasNext();) {
            StringBuffer text = new StringBuffer();
            for (Iterator cells = ((HtmlTableRow) it.next()).getCells().iterator(); cells.hasNext();) {
                // The separator goes in only when the text so far is non-empty: cells "Third" and
                // "" give "Third|", but cells "" and "x" give "x".
                text.append(text.length() > 0 ? "|" : "").append(((HtmlTableCell) cells.next()).asNormalizedText().trim());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void gridTableAndBorderLayouts() {
        assertEquals(Arrays.asList(new String[] {"Grid one|Grid two"}), rows(page, "gridBox"));
        assertEquals(Arrays.asList(new String[] {"Row 0, column 0|Row 0, column 1", "Row 1, two columns"}), rows(page, "tableBox"));
        // borderNS puts north and south on rows of their own; borderEW gives west and east the
        // full height, so its first cell spans 3 rows.
        assertEquals(Arrays.asList(new String[] {"North", "West|Center|East", "South"}), rows(page, "borderNS"));
        assertEquals(Arrays.asList(new String[] {"West|North|East", "Center", "South"}), rows(page, "borderEW"));
        HtmlTableCell west = (HtmlTableCell) page.getElementById("borderEW_table").getElementsByTagName("td").get(0);
        assertEquals("3", west.getAttribute("rowspan"));
    }

    @Test
    public void boxAndFlowLayoutsWithOrder() {
        assertEquals(Arrays.asList(new String[] {"Box one|Box two, right|Box three"}), rows(page, "boxBox"));
        // The second box's cell carries its constraint: right-aligned and half the width.
        HtmlTableCell right = (HtmlTableCell) page.getElementById("form:box2").getParentNode();
        assertEquals("right", right.getAttribute("align"));
        assertEquals("50%", right.getAttribute("width"));
        assertEquals(Arrays.asList(new String[] {"First", "Second", "Third"}), rows(page, "orderBox"));
        assertEquals(Arrays.asList(new String[] {"Flow one|Flow two", "Flow three|Flow four"}), rows(page, "flowBox"));
        // Column flow fills downward first, so One and Two go in the first column.
        assertEquals(Arrays.asList(new String[] {"One|Three", "Two|Four"}), rows(page, "flowColumnBox"));
        // Three items in two columns leave the last cell empty.
        assertEquals(Arrays.asList(new String[] {"First|Second", "Third|"}), rows(page, "orderFlowBox"));
    }

    @Test
    public void absoluteLayoutAndInset() {
        String absolute = page.getElementById("absBox").getAttribute("style");
        // Absolute constraints become inline position, left, top, height and width.
        assertTrue(absolute, absolute.contains("position:absolute;left:20px;top:10px;height:40px;width:300px;"));
        String inset = page.getElementById("insetBox").getAttribute("style");
        // Insets come out as CSS padding in top, right, bottom, left order: 10 on top and 30 on
        // the left.
        assertTrue(inset, inset.contains("padding:10px 0px 0px 30px"));
    }

    @Test
    public void commonTagAttributesReachTheContainer() throws Exception {
        DomElement box = page.getElementById("eventBox");
        assertTrue(box.getAttribute("style").contains("width:300px"));
        assertEquals("Click me", box.getAttribute("title"));
        assertTrue(page.getElementById("boxBox").getAttribute("style").contains("width:400px"));
        ((HtmlElement) box).click();
        assertEquals("eventBox clicked", page.getElementById("eventLog").asNormalizedText());
    }

    @Test
    public void lazyContainerLoadsItsContent() {
        assertEquals(Arrays.asList(new String[] {"Lazy content|loaded on demand"}), rows(page, "lazyBox"));
        assertEquals("loaded lazyBox", page.getElementById("lazyStatus").asNormalizedText());
    }

    @Test
    public void layoutsSurviveAPostback() throws Exception {
        // A separate browser keeps the shared page untouched.
        WebClient other = ExampleApp.browser();
        HtmlPage first = other.getPage(ExampleApp.url("/examples/container.faces"));
        // Clicking form:grid2 posts the form; the checks that follow run on the returned page.
        HtmlPage second = ((HtmlElement) first.getElementById("form:grid2")).click();
        other.waitForBackgroundJavaScript(5000);
        assertEquals(Arrays.asList(new String[] {"West|North|East", "Center", "South"}), rows(second, "borderEW"));
        assertEquals(Arrays.asList(new String[] {"Lazy content|loaded on demand"}), rows(second, "lazyBox"));
        // Event handling still works on the page after the postback.
        assertEquals("eventBox clicked", clickText(second));
        other.close();
    }

    private static String clickText(HtmlPage page) throws Exception {
        ((HtmlElement) page.getElementById("eventBox")).click();
        return page.getElementById("eventLog").asNormalizedText();
    }
}
