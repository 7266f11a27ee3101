/*
 * Drives the tree table example page, opening and closing folders one by one or all at once and
 * reading back the names of the rows shown. It then builds a TreeTableImpl over the example bean's
 * table and tree models. This checks which row indices become visible through request actions,
 * direct calls and the paging cursor, and which connector images each row's tree cell gets. Row
 * indices are fixed positions 0 to 7 in the fully expanded tree, and visibility is reported as
 * lists of those indices. change sets an action and its row data, then applies them.
 */
package com.elrorio.faces.galileo;

import static org.junit.Assert.assertEquals;

import com.elrorio.faces.galileo.example.TreeTableBean;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treetable.TreeTableDataModelImpl;
import com.elrorio.framework.galileo.components.treetable.TreeTableImpl;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The tree table example page (a folder expands and collapses, expand all, collapse all), then the model rules. */
public class TreeTableTest {
    private WebClient browser;
    private HtmlPage page;

    @Before
    public void open() throws Exception {
        browser = ExampleApp.browser();
        page = browser.getPage(ExampleApp.url("/examples/treetable.faces"));
    }

    @After
    public void close() {
        browser.close();
    }

    private void click(String id) throws Exception {
        page = ((HtmlElement) page.getElementById(id)).click();
        browser.waitForBackgroundJavaScript(5000);
    }

    /** The tree column texts of the rows shown. */
    private List rows() {
        List names = new ArrayList();
        // Scans the fixed indices 0 to 7, the eight rows of the example's full tree, and keeps
        // only rendered ones. Names therefore come in row order, and hidden children are skipped.
        for (int r = 0; r < 8; r++) {
            if (page.getElementById("files_r" + r) != null) {
                names.add(((HtmlElement) page.getElementById("files_" + r + "_0")).asNormalizedText().trim());
            }
        }
        return names;
    }

    private String event() {
        return page.getElementById("form:event").asNormalizedText();
    }

    @Test
    public void folderExpandsAndCollapses() throws Exception {
        assertEquals(Arrays.asList(new String[] {"Documents", "Music", "Notes"}), rows());
        // files_x_0 is the expander of row 0 (Documents). Opening it shows Reports and Readme, and
        // the event names the row.
        click("files_x_0");
        assertEquals(Arrays.asList(new String[] {"Documents", "Reports", "Readme", "Music", "Notes"}), rows());
        assertEquals("Expand 0", event());
        click("files_x_1");
        assertEquals(Arrays.asList(new String[] {"Documents", "Reports", "Annual", "Monthly", "Readme", "Music", "Notes"}), rows());
        assertEquals("Expand 1", event());
        // Collapsing Documents also hides Annual and Monthly, even though Reports was open.
        click("files_x_0");
        assertEquals(Arrays.asList(new String[] {"Documents", "Music", "Notes"}), rows());
        assertEquals("Collapse", event());
    }

    @Test
    public void expandAllAndCollapseAll() throws Exception {
        click("expandAll");
        assertEquals(Arrays.asList(new String[] {"Documents", "Reports", "Annual", "Monthly", "Readme", "Music", "Song", "Notes"}), rows());
        click("collapseAll");
        assertEquals(Arrays.asList(new String[] {"Documents", "Music", "Notes"}), rows());
    }

    // model rules

    private static TreeTableImpl treeTable() {
        TreeTableBean bean = new TreeTableBean();
        TreeTableDataModelImpl model = new TreeTableDataModelImpl();
        model.setTableDataModel(bean.getTable());
        model.setTreeDataModel(bean.getTree());
        TreeTableImpl table = new TreeTableImpl();
        table.setId("t");
        table.setTableDataModel(model);
        return table;
    }

    private static void change(TreeTableImpl aTable, String aAction, String aRow) {
        Map params = new HashMap();
        params.put("t_action", aAction);
        // aRow may be null for actions that take no row.
        params.put("t_actionData", aRow);
        aTable.setChangeRequest(params);
        aTable.changeTableByRequest();
    }

    @Test
    public void rowsUnderOpenFoldersByRequestAndCursor() {
        TreeTableImpl table = treeTable();
        // getValueAt uses the full row index whether or not the row is shown, so row 2 is Annual
        // while it is hidden.
        assertEquals("Annual", table.getValueAt(2, 0));
        // At first only the top-level rows 0, 5 and 7 are visible.
        assertEquals("[0, 5, 7]", Arrays.toString(table.getAllVisibleRows()));
        change(table, "onTreeTableExpand,onTableRefresh", "0");
        change(table, "onTreeTableExpand", "5");
        // Opening 0 shows its children 1 and 4 but not 2 and 3, because Reports stays closed.
        // Opening 5 shows 6.
        assertEquals("[0, 1, 4, 5, 6, 7]", Arrays.toString(table.getAllVisibleRows()));
        table.setCursorPageSize(4);
        table.cursorGoToPage(1);
        // getVisibleRows gives the current cursor page's share of the visible rows.
        assertEquals("[4, 5, 6, 7]", Arrays.toString(table.getVisibleRows()));
        change(table, "onTreeTableCollapse", "0");
        change(table, "onTreeTableExpandAll", null);
        assertEquals("[0, 5, 6, 7]", Arrays.toString(table.getAllVisibleRows()));
        // expandAll called directly shows all 8 rows, and collapseAll returns to the top level.
        table.expandAll();
        assertEquals(8, table.getAllVisibleRows().length);
        table.collapseAll();
        assertEquals("[0, 5, 7]", Arrays.toString(table.getAllVisibleRows()));
    }

    @Test
    public void folderContentLinesAndNodeImages() {
        TreeTableImpl table = treeTable();
        table.expandAll();
        TreeInterfaceManagerImpl im = new TreeInterfaceManagerImpl();
        // One image per ancestor level, then the row's own node image. An ancestor with later
        // siblings gives vertline, an open folder gives a minus node, and a last child gives
        // itemlastnode. For example, Annual, under Reports which has Readme after it, reads
        // vertline vertline itemnode.
        String[] expected = {"minustopnode", "vertline minusnode", "vertline vertline itemnode", "vertline vertline itemlastnode",
            "vertline itemlastnode", "minusnode", "vertline itemlastnode", "itemlastnode"};
        for (int r = 0; r < expected.length; r++) {
            // The column 0 editor data model yields the TreeItem of row r.
            TreeItem item = (TreeItem) table.getInterfaceManager().getEditorDataModel(r, 0).getValuetAt(r);
            String html = TreeEditor.getFolderContent(im, new TreeItemAdapter(item));
            // The pattern keeps only each image's base name from
            // {pathToImages}tree/gray_4/name.gif, followed by a space, so the HTML compares as a
            // list of names.
            assertEquals(expected[r], html.replaceAll("<img src=\"\\{pathToImages\\}tree/gray_4/([a-z]+)\\.gif\"[^>]*>", "$1 ").trim());
        }
    }
}
