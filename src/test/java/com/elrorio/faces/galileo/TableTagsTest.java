/*
 * Tests the table tags example page with a fresh browser per test. One table takes its columns,
 * header colours, selection, renderer, comparator and list editor from tags; another uses models
 * declared once as beans. Cells are found by the ids tableId_h plus column for headers and
 * tableId_row_column for cells, and the sort and shared-model tests repeat their checks after a
 * save post to show the state survives a request.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlOption;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The table tags page: a table whose models all come from tags, and models declared once as beans. */
public class TableTagsTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void open() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/tabletags.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private HtmlElement element(String id) {
        HtmlElement element = (HtmlElement) page.getElementById(id);
        // A missing element fails with its id as the message instead of a later null error.
        assertNotNull(id, element);
        return element;
    }

    private String text(String id) {
        return element(id).asNormalizedText().trim();
    }

    /**
     * Builds ids prefix + i + suffix for i from 0 to count - 1, so ("tagged_", "_0", 4) reads the
     * first column of four rows and ("tagged_h", "", 3) the three headers.
     */
    private List texts(String prefix, String suffix, int count) {
        List values = new ArrayList();
        for (int i = 0; i < count; i++) {
            values.add(text(prefix + i + suffix));
        }
        return values;
    }

    @Test
    public void columnsHeaderColoursAndSelectionFromTags() throws Exception {
        assertEquals(Arrays.asList(new String[] {"Name", "Category", "Price"}), texts("tagged_h", "", 3));
        // The tagged table has exactly three columns.
        assertNull(page.getElementById("tagged_h3"));
        assertEquals(Arrays.asList(new String[] {"Banana", "Tropical", "3"}), texts("tagged_0_", "", 3));
        assertEquals("Click a header to sort", element("tagged_h0").getAttribute("title"));
        assertEquals("Price per kilo", element("tagged_h2").getAttribute("title"));
        assertEquals("right", element("tagged_0_2").getAttribute("align"));
        assertTrue(element("tagged_h1").getAttribute("style").contains("#C0C0FF"));
        // Row 1 carries the selection colour and row 0 does not.
        assertTrue(element("tagged_1_0").getAttribute("style").contains("#FFFF80"));
        assertFalse(element("tagged_0_0").getAttribute("style").contains("#FFFF80"));
    }

    @Test
    public void columnRendererComparatorAndEditorListFromSetTags() throws Exception {
        // The Name column's renderer wraps the cell text in b.
        assertEquals("Banana", element("tagged_0_0").getElementsByTagName("b").get(0).asNormalizedText());
        page = element("tagged_h0").click();
        // One header click sorts ascending; the order Fig, Apple, Banana, Cherry is not
        // alphabetical, which shows the comparator from the set tag decides it.
        assertEquals(Arrays.asList(new String[] {"Fig", "Apple", "Banana", "Cherry"}), texts("tagged_", "_0", 4));
        HtmlElement editor = (HtmlElement) element("tagged_1_1").getElementsByTagName("span").get(0);
        assertEquals("listEditor", editor.getAttribute("class"));
        HtmlSelect list = (HtmlSelect) element("tagged_cell_1_1");
        List options = new ArrayList();
        for (int i = 0; i < list.getOptionSize(); i++) {
            options.add(((HtmlOption) list.getOption(i)).getText());
        }
        assertEquals(Arrays.asList(new String[] {"Berry", "Pome", "Stone fruit", "Tropical"}), options);
        assertEquals("Pome", list.getSelectedOptions().get(0).getText());
        // Choosing Berry re-renders the list with Berry selected while row 1 keeps Apple, so the
        // edit does not reorder the rows.
        page = (HtmlPage) list.setSelectedAttribute("Berry", true);
        assertEquals("Berry", ((HtmlSelect) element("tagged_cell_1_1")).getSelectedOptions().get(0).getText());
        assertEquals("Apple", text("tagged_1_0"));
    }

    @Test
    public void secondHeaderClickSortsDescendingAndASubmitKeepsIt() throws Exception {
        page = element("tagged_h0").click();
        page = element("tagged_h0").click();
        // The second click sorts descending with the down-arrow marker, and both checks run again
        // after the save post, so the sort state is kept across the request.
        for (int request = 0; request < 2; request++) {
            assertEquals(Arrays.asList(new String[] {"Cherry", "Banana", "Apple", "Fig"}), texts("tagged_", "_0", 4));
            assertTrue(text("tagged_h0").contains("\u25BC"));
            page = element("form:save").click();
        }
    }

    @Test
    public void modelsDeclaredOnceAsBeansServeAnotherTable() throws Exception {
        // Each check runs on the first render and again after a save post, so the bean models
        // serve later requests the same way.
        for (int request = 0; request < 2; request++) {
            assertEquals(Arrays.asList(new String[] {"Fruit", "Kind"}), texts("shared_h", "", 2));
            assertNull(page.getElementById("shared_h2"));
            assertEquals(Arrays.asList(new String[] {"Banana", "Tropical"}), texts("shared_0_", "", 2));
            assertTrue(element("shared_h0").getAttribute("style").contains("#E0FFE0"));
            // The shared Kind column renders its cell with exactly one b element.
            assertEquals(1, element("shared_0_1").getElementsByTagName("b").size());
            page = element("form:save").click();
        }
    }
}
