/*
 * Drives the table example page through an HtmlUnit browser and checks what each click, edit,
 * select change or drop shows. It then builds tables and data models in memory to check paging,
 * sorting, editing, selection and colour rules directly. The page tests share the browser and page
 * fields, which open sets before each test and close releases after it. The click, cell, text and
 * column helpers all read the current page field, and click replaces it. Cell ids follow
 * table_row_column, editors table_cell_row_column, and the page echoes the last request's
 * component and event in form:events. The model tests pass TableImpl key and value maps through
 * change, which sets the map before applying it.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.table.TableImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.htmlunit.HttpMethod;
import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlForm;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.util.NameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The table example page (paging, sorting, editing, selection, rows, AJAX, drag and drop), then the table model rules. */
public class TableTest {
    private WebClient browser;
    /**
     * The page last returned by the browser. click and the rows-per-page select reassign it, so
     * every helper reads the rendering produced by the latest request rather than an earlier one.
     */
    private HtmlPage page;

    @Before
    public void open() throws Exception {
        browser = ExampleApp.browser();
        // Each test starts from a fresh GET of the example page.
        page = browser.getPage(ExampleApp.url("/examples/table.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    /**
     * Takes whatever the click returns: a new page after a full submit, or the same object after
     * an AJAX update. It then waits up to five seconds for background scripts, so that
     * asynchronous updates have landed before the caller asserts.
     */
    private void click(String id) throws Exception {
        page = ((HtmlElement) page.getElementById(id)).click();
        browser.waitForBackgroundJavaScript(5000);
    }

    /** The text of a cell, or the value of its editor. */
    private String cell(String table, int row, int column) {
        // The row part is the absolute row index across all pages, not the position on the current
        // page. For example, on page 2 at ten rows per page the first shown cell is products_10_0.
        HtmlElement td = (HtmlElement) page.getElementById(table + "_" + row + "_" + column);
        assertNotNull(table + " " + row + "," + column, td);
        List inputs = td.getElementsByTagName("input");
        // Editable cells render an input, so their value is read from the first input instead of
        // the cell text; a missing cell fails with the table and position as the message.
        return inputs.isEmpty() ? td.asNormalizedText().trim() : ((HtmlInput) inputs.get(0)).getValue();
    }

    private String text(String id) {
        return ((HtmlElement) page.getElementById(id)).asNormalizedText();
    }

    private List column(String table) {
        List values = new ArrayList();
        // Walks rows from 0 until no cell id table_r_0 exists, so only an unbroken run of rendered
        // rows is read, in column 0. A table with no rows gives an empty list.
        for (int r = 0; page.getElementById(table + "_" + r + "_0") != null; r++) {
            values.add(cell(table, r, 0));
        }
        return values;
    }

    @Test
    public void pagingAndRowsPerPage() throws Exception {
        assertEquals("1", cell("products", 0, 0));
        // At ten rows per page, page 2 renders rows 10 to 19, which hold Ids 11 to 20. No row
        // element remains below or above that range.
        click("products_next");
        assertNull(page.getElementById("products_r9"));
        assertEquals("11", cell("products", 10, 0));
        assertEquals("20", cell("products", 19, 0));
        assertNull(page.getElementById("products_r20"));
        assertTrue(text("products_nav").contains("Page 2 of 3"));
        // The events box shows the component id followed by the event name of the last request.
        assertEquals("products TableNavigationSelected", text("form:events"));
        HtmlSelect size = (HtmlSelect) page.getElementById("products_rowsPerPage");
        // setSelectedAttribute returns the page after the change submits. With 20 rows per page,
        // the 25 products make 2 pages and the view is back on page 1, rows 0 to 19.
        page = (HtmlPage) size.setSelectedAttribute("20", true);
        assertEquals("20", cell("products", 19, 0));
        assertNull(page.getElementById("products_r20"));
        assertTrue(text("products_nav").contains("Page 1 of 2"));
        assertEquals("products TableRowsPerPageChanged", text("form:events"));
    }

    @Test
    public void sortingByHeaderClicks() throws Exception {
        // The first click on the Name header sorts ascending. The smallest name, Name A, belongs
        // to the product with Id 25, and the header gains the up-triangle marker.
        click("products_h1");
        assertEquals("Name A", cell("products", 0, 1));
        assertEquals("25", cell("products", 0, 0));
        assertTrue(text("products_h1").contains("\u25B2"));
        assertEquals("products TableSortSelected", text("form:events"));
        // A second click on the same header reverses the order, so Name Y leads and the marker
        // becomes the down triangle.
        click("products_h1");
        assertEquals("Name Y", cell("products", 0, 1));
        assertTrue(text("products_h1").contains("\u25BC"));
    }

    @Test
    public void editingAndValidator() throws Exception {
        HtmlInput name = (HtmlInput) page.getElementById("products_cell_0_1");
        name.setValue("Renamed");
        // HtmlUnit's setValue does not raise change by itself, so the event is fired for any
        // handler bound to the editor before save submits.
        name.fireEvent("change");
        click("form:save");
        assertEquals("Renamed", cell("products", 0, 1));
        // A successful edit reports its row and column after the event name.
        assertEquals("products TableValueChanged 0,1", text("form:events"));
        HtmlInput price = (HtmlInput) page.getElementById("products_cell_0_2");
        price.setValue("-5");
        price.fireEvent("change");
        click("form:save");
        // A negative price fails the page's validator. The message is shown, the cell keeps its
        // previous 1.5, and no change event is reported for cell 0,2.
        assertTrue(text("form:messages").contains("Price must not be negative"));
        assertEquals("1.5", cell("products", 0, 2));
        assertFalse(text("form:events").contains("0,2"));
    }

    @Test
    public void selectionAddAndDeleteRow() throws Exception {
        // Clicking a cell selects its row. The event lists the selected rows, and the row's cells
        // get the selection background in their style.
        click("products_2_0");
        assertEquals("products TableCellSelected rows [2]", text("form:events"));
        assertTrue(((HtmlElement) page.getElementById("products_2_0")).getAttribute("style").contains("#C8D8F8"));
        // deleteRow removes selected row 2, so the product with Id 4 moves up to row 2 and the
        // total drops from 25 to 24.
        click("deleteRow");
        assertEquals("products TableDeleteRow", text("form:events"));
        assertEquals("4", cell("products", 2, 0));
        assertEquals("Total: 24", text("products_total"));
        // addRow appends a row and the total goes back to 25.
        click("addRow");
        assertEquals("products TableAddRow", text("form:events"));
        assertEquals("Total: 25", text("products_total"));
        // products_last jumps to page 3, where the appended row sits at index 24 with Id 0 and
        // price 0.0.
        click("products_last");
        assertEquals("0", cell("products", 24, 0));
        assertEquals("0.0", cell("products", 24, 2));
        // the added row's Name and Price are editable like the others, its Id is not
        assertNull(page.getElementById("products_cell_24_0"));
        assertNotNull(page.getElementById("products_cell_24_1"));
        assertNotNull(page.getElementById("products_cell_24_2"));
    }

    @Test
    public void cellTextTheColumnCannotTakeIsReported() throws Exception {
        // Text the price column cannot convert leaves the old 3.0 in place. The message names the
        // cell as row,column followed by the number parse error text.
        HtmlInput price = (HtmlInput) page.getElementById("products_cell_1_2");
        price.setValue("abc");
        price.fireEvent("change");
        click("form:save");
        assertEquals("3.0", cell("products", 1, 2));
        assertTrue(text("form:messages").contains("1,2: For input string: \"abc\""));
    }

    @Test
    public void ajaxTableRefreshesAlone() throws Exception {
        // Keeps the current page object so the test can show that the AJAX table updates in place:
        // click hands back the same HtmlPage instead of a new one.
        HtmlPage before = page;
        click("ajaxProducts_next");
        assertSame(before, page);
        // This table shows five rows per page, so after next its row 5 holds Id 6 and row 0 is no
        // longer rendered.
        assertEquals("6", cell("ajaxProducts", 5, 0));
        assertNull(page.getElementById("ajaxProducts_r0"));
        click("ajaxProducts_h1");
        assertEquals("Name F", cell("ajaxProducts", 5, 1));
        // The events box lies outside the refreshed table, so it stays empty on this page. A fresh
        // GET shows that the server recorded both the sort and the refresh events.
        assertEquals("", text("form:events"));
        assertTrue(((HtmlPage) browser.getPage(ExampleApp.url("/examples/table.faces"))).getElementById("form:events")
            .asNormalizedText().contains("ajaxProducts TableSortSelected; ajaxProducts TableRefresh"));

        HtmlForm form = (HtmlForm) page.getElementById("form");
        // Posts a lazy-content request by hand, carrying the view state read from the current
        // form. The answer must hold only the ajaxProducts wrapper and its script setup, with no
        // full document and no other table.
        WebRequest request = new WebRequest(new URL(ExampleApp.url("/examples/table.faces")), HttpMethod.POST);
        request.setRequestParameters(Arrays.asList(new NameValuePair[] {
            new NameValuePair("form", "form"),
            new NameValuePair("com.sun.faces.VIEW", form.getInputByName("com.sun.faces.VIEW").getValue()),
            new NameValuePair("table-lazy-content-request", "true"), new NameValuePair("component", "form:ajaxProducts")}));
        String answer = browser.loadWebResponse(request).getContentAsString();
        assertTrue(answer.contains("<div id='ajaxProducts_wrapper'>") && answer.contains("new WgfTable(\"ajaxProducts\""));
        assertFalse(answer.contains("products_table\"") || answer.contains("<html") || answer.contains("left_table"));
    }

    /** A drop as the drag layer reports it on the target element. */
    private void drop(String target, String fromTable, String data) throws Exception {
        // fromTable gets the form: prefix because the drop names its source component by client
        // id, and data is row_column. The wait lets the request the drop triggers finish before
        // the columns are read.
        page.executeJavaScript("$('" + target + "')._ddiDrop.onDrop({component: 'form:" + fromTable + "', data: '" + data + "'});");
        browser.waitForBackgroundJavaScript(5000);
    }

    @Test
    public void dragAndDropMovesOrCopiesRows() throws Exception {
        // Dropping right's row 0 (B1) on left's row 0 moves it: it lands before A1 and leaves the
        // right table.
        drop("left_r0", "right", "0_0");
        assertEquals(Arrays.asList(new String[] {"B1", "A1", "A2", "A3"}), column("left"));
        assertEquals(Arrays.asList(new String[] {"B2"}), column("right"));
        // Dropping left's row 1 (A1) onto the right table body appends it to right while left
        // keeps all four rows.
        drop("right_table", "left", "1_0");
        assertEquals(Arrays.asList(new String[] {"B2", "A1"}), column("right"));
        assertEquals(Arrays.asList(new String[] {"B1", "A1", "A2", "A3"}), column("left"));
    }

    // model rules

    private static DataModelImpl model(int aRows) {
        DataModelImpl model = new DataModelImpl();
        List rows = new ArrayList();
        for (int i = 0; i < aRows; i++) {
            // Row i holds Integer i and, unless i is a multiple of 3, the string v(aRows - i). For
            // example, model(6) gives the s values null, v5, v4, null, v2, v1. Inner lists are
            // mutable copies, so edits and inserted rows can change them.
            rows.add(new ArrayList(Arrays.asList(new Object[] {new Integer(i), i % 3 == 0 ? null : "v" + (aRows - i)})));
        }
        // The second list names the two columns, n and s.
        model.setData(rows, Arrays.asList(new Object[] {"n", "s"}));
        return model;
    }

    private static TableImpl table(int aRows) {
        TableImpl table = new TableImpl();
        table.setId("t");
        table.setTableDataModel(model(aRows));
        return table;
    }

    /**
     * aParams alternates key and value, so it must have even length.
     */
    private static void change(TableImpl aTable, String[] aParams) {
        Map params = new HashMap();
        for (int i = 0; i < aParams.length; i += 2) {
            params.put(aParams[i], aParams[i + 1]);
        }
        // The map has to be in place before changeTableByRequest reads it. Values here are plain
        // strings, not the String arrays of a servlet parameter map.
        aTable.setChangeRequest(params);
        aTable.changeTableByRequest();
    }

    @Test
    public void cursorPages() {
        DataModelImpl model = model(25);
        // Without a page size, all 25 rows form one page.
        assertEquals(1, model.getCursorPagesCount());
        assertEquals(25, model.getRowCountByCursor());
        model.setCursorPageSize(10);
        // With a page size of 10 over 25 rows, there are ceil(25/10) = 3 pages.
        assertEquals(3, model.getCursorPagesCount());
        model.cursorToEnd();
        // The last page starts at row 20 and ends at row 24, holding the 5 remaining rows.
        assertEquals(20, model.getFirstRowIndexByCursor());
        assertEquals(24, model.getLastRowIndexByCursor());
        assertEquals(5, model.getRowCountByCursor());
        assertTrue(model.isCursorLastPage());
        // Page indices are zero-based. Stepping forward from the last page stays on page 2, and
        // asking the cursor for page 7 also ends on page 2.
        model.cursorStepForward();
        assertEquals(2, model.getCursorCurrentPage());
        model.getCursor().setCurrentPage(7);
        assertEquals(2, model.getCursorCurrentPage());
        // A negative page size turns paging off again: the first row is 0 and all 25 rows are
        // counted.
        model.setCursorPageSize(-1);
        assertEquals(0, model.getFirstRowIndexByCursor());
        assertEquals(25, model.getRowCountByCursor());
    }

    @Test
    public void sortingKeepsCellFlagsWithTheirRows() {
        TableImpl table = table(6);
        // Cell (1,1) holds v5 and is marked editable before sorting. After the sort its flag
        // follows v5 to row 5.
        table.getTableDataModel().setCellEditable(1, 1, true);
        table.sortData(1, true);
        // Nulls sort ahead of every string in ascending order.
        assertEquals(Arrays.asList(new Object[] {null, null, "v1", "v2", "v4", "v5"}), values(table, 1));
        assertTrue(table.isCellEditable(5, 1));
        // Sorting descending by Id puts original row 5 first, and getRowOriginalPosition(0)
        // reports that.
        table.sortData(0, false);
        assertEquals(Arrays.asList(new Object[] {new Integer(5), new Integer(4), new Integer(3), new Integer(2), new Integer(1), new Integer(0)}),
            values(table, 0));
        assertEquals(5, table.getTableDataModel().getRowOriginalPosition(0));
        // A class-wide comparator replaces String's natural order, so ascending now gives v5
        // first. Nulls still lead, so they never reach this comparator, whose compareTo would
        // throw on them.
        table.setDefaultComparatorByClass(String.class, new Comparator() {
            public int compare(Object a, Object b) {
                return ((String) b).compareTo((String) a);
            }
        });
        table.sortData(1, true);
        assertEquals(Arrays.asList(new Object[] {null, null, "v5", "v4", "v2", "v1"}), values(table, 1));
        // The sort state records column 1 as the key and the order as ascending.
        assertTrue(table.isColumnSortKey(1) && table.isColumnSortedAsc());
    }

    private static List values(TableImpl aTable, int aColumn) {
        List values = new ArrayList();
        // Values are read through the table, so their order reflects the current sort.
        for (int r = 0; r < aTable.getRowCount(); r++) {
            values.add(aTable.getValueAt(r, aColumn));
        }
        return values;
    }

    @Test
    public void changeRequestEditsCellsByTheirClass() {
        TableImpl table = table(3);
        DataModelImpl model = (DataModelImpl) table.getTableDataModel();
        // Only cells (0,0) and (1,0) are editable.
        model.setCellEditable(0, 0, true);
        model.setCellEditable(1, 0, true);
        // Keys are t_cell_row_column. 42 goes into editable (0,0) and is stored as an Integer to
        // match the column's values. x cannot be parsed for (1,0), which counts one exception and
        // one message. (2,0) and (0,1) are not editable, so their texts are dropped and not
        // counted.
        change(table, new String[] {"t_cell_0_0", "42", "t_cell_1_0", "x", "t_cell_2_0", "7", "t_cell_0_1", "no"});
        assertEquals(new Integer(42), table.getValueAt(0, 0));
        assertEquals(new Integer(1), table.getValueAt(1, 0));
        assertEquals(new Integer(2), table.getValueAt(2, 0));
        assertEquals(null, table.getValueAt(0, 1));
        assertEquals(1, table.getCountSuccessChanges());
        assertEquals(1, table.getCountChangeExceptions());
        assertEquals(1, table.getErrorMessages().size());
        // Editor mode none stops request edits even on editable cells, so (0,0) keeps 42.
        table.setEditorMode("none");
        change(table, new String[] {"t_cell_0_0", "1"});
        assertEquals(new Integer(42), table.getValueAt(0, 0));
    }

    @Test
    public void changeRequestActions() {
        TableImpl table = table(25);
        // t_action names one or more handlers, comma-separated, and t_actionData gives their
        // argument. Here the argument is 10 rows per page.
        change(table, new String[] {"t_action", "onTableRowsPerPageChanged", "t_actionData", "10"});
        // Navigating to page index 2 at ten rows per page starts at row 20. onTableRefresh runs
        // from the same list.
        change(table, new String[] {"t_action", "onTableNavigationSelected,onTableRefresh", "t_actionData", "2"});
        assertEquals(20, table.getFirstRowIndexByCursor());
        // The data is column,flag; 0,0 leaves column 0 sorted descending, so Id 24 comes first.
        change(table, new String[] {"t_action", "onTableSortSelected", "t_actionData", "0,0"});
        assertEquals(new Integer(24), table.getValueAt(0, 0));
        // The data is row,column. Under the default selection type only row 3 stays selected.
        change(table, new String[] {"t_action", "onTableCellSelected", "t_actionData", "3,1"});
        assertTrue(table.isCellSelected(3, 0) && !table.isCellSelected(2, 0));
        // In multiple_interval mode a click adds its row, and a click on an already selected row
        // removes it: [3] becomes [3, 5], then [5].
        table.setRowSelectionType("multiple_interval");
        change(table, new String[] {"t_action", "onTableCellSelected", "t_actionData", "5,1"});
        assertEquals("[3, 5]", Arrays.toString(table.getSelectedRows()));
        change(table, new String[] {"t_action", "onTableCellSelected", "t_actionData", "3,1"});
        assertEquals("[5]", Arrays.toString(table.getSelectedRows()));
        // After the descending sort, row 5 holds Id 19. Deleting the selected row 5 moves Id 18
        // into row 5, leaves 24 rows and clears the selection.
        change(table, new String[] {"t_action", "onTableDeleteRow"});
        assertEquals(24, table.getRowCount());
        assertEquals(new Integer(18), table.getValueAt(5, 0));
        assertEquals(0, table.getSelectedRowsCount());
        // Inserting at index 1 gives a row with Integer 0 in the Id column and an empty string in
        // the text column.
        change(table, new String[] {"t_action", "onTableAddRow", "t_actionData", "1"});
        assertEquals(new Integer(0), table.getValueAt(1, 0));
        assertEquals("", table.getValueAt(1, 1));
        assertEquals(25, table.getRowCount());
    }

    @Test
    public void requestAppliedOncePerRequest() {
        TableImpl table = table(2);
        final Map attributes = new HashMap();
        final Map params = new HashMap();
        params.put("t_action", new String[] {"onTableAddRow"});
        // The proxy answers getParameterMap with params, whose values are String arrays as in the
        // servlet API. It stores setAttribute calls in attributes, and every other method returns
        // attributes.get of its first argument, so attributes set on this request can be read
        // back.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getParameterMap")) {
                        return params;
                    }
                    return method.getName().equals("setAttribute") ? attributes.put(args[0], args[1]) : attributes.get(args[0]);
                }
            });
        // The same request is applied twice, yet the two rows grow only to three, so the add
        // action is taken once.
        table.updateDataModelFromRequest(request);
        table.updateDataModelFromRequest(request);
        assertEquals(3, table.getRowCount());
    }

    @Test
    public void interfaceManagerColours() {
        TableImpl table = table(4);
        InterfaceManagerImpl im = new InterfaceManagerImpl();
        table.setInterfaceManager(im);
        // With the default alternation step of 1, row 0 gets -1 and row 1 the alternate
        // background. A true first flag gives the selection background, the same colour the page
        // paints on a selected row.
        assertEquals(-1, im.getCellBackground(false, false, false, 0, 0));
        assertEquals(0xF2F2F2, im.getCellBackground(false, false, false, 1, 0));
        assertEquals(0xC8D8F8, im.getCellBackground(true, false, false, 1, 0));
        // With step 2, row 1 is plain and row 2 alternate. In column mode, column 3 gets the
        // alternate background.
        im.setCellAltStep(2);
        assertEquals(-1, im.getCellBackground(false, false, false, 1, 0));
        assertEquals(0xF2F2F2, im.getCellBackground(false, false, false, 2, 0));
        im.setCellAltType("column");
        assertEquals(0xF2F2F2, im.getCellBackground(false, false, false, 0, 3));
        // The default background accepts a #rrggbb string and the edited background an int. A true
        // third flag selects the edited colour.
        im.setCellDefaultBackground("#102030");
        im.setCellEditedBackground(0x405060);
        assertEquals(0x405060, im.getCellBackground(false, false, true, 0, 0));
        assertEquals(0x102030, im.getCellBackground(false, false, false, 0, 0));
        // With default colours off, the header background comes back as -1.
        im.setUseDefaultColors(false);
        assertEquals(-1, im.getHeaderBackground(false, true, false, 0));
    }
}
