/*
 * Builds, in the constructor, a tree model and a two-column table in step: each item created
 * through folder or doc also adds a Name and Size row. The table rows therefore follow the order
 * in which items are created, which here is the tree's depth-first order: Documents, Reports,
 * Annual, Monthly, Readme, Music, Song, Notes. The expand and collapse handlers each overwrite the
 * event text, so only the latest event is kept.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.events.table.TreeTableCollapseEvent;
import com.elrorio.faces.galileo.events.table.TreeTableExpandEvent;
import com.elrorio.faces.galileo.listeners.table.TreeTableCollapseListener;
import com.elrorio.faces.galileo.listeners.table.TreeTableExpandListener;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Example bean of the tree table page (session scope): a tree of files, a table with a row per
 * item in tree order, and the expand / collapse listener that records the last event.
 */
public class TreeTableBean implements Serializable, TreeTableExpandListener, TreeTableCollapseListener {
    private BaseTreeDataModelImpl tree = new BaseTreeDataModelImpl();
    private DataModelImpl table = new DataModelImpl();
    private String event = "";

    public TreeTableBean() {
        // The columns must exist before add puts rows into the table.
        table.setData(new ArrayList(), Arrays.asList(new Object[] {"Name", "Size"}));
        TreeItem documents = folder(null, "Documents");
        TreeItem reports = folder(documents, "Reports");
        doc(reports, "Annual", "12 KB");
        doc(reports, "Monthly", "3 KB");
        doc(documents, "Readme", "1 KB");
        // Music is created before Song, so its row comes first.
        doc(folder(null, "Music"), "Song", "4 MB");
        doc(null, "Notes", "2 KB");
    }

    private TreeItem folder(TreeItem aParent, String aName) {
        // Folders get an empty size in their row.
        return add(aParent, TreeRendererUtil.createFolder(aParent, aName), "");
    }

    private void doc(TreeItem aParent, String aName, String aSize) {
        add(aParent, TreeRendererUtil.createDoc(aParent, aName), aSize);
    }

    private TreeItem add(TreeItem aParent, TreeItem aItem, String aSize) {
        // Only items without a parent go straight into the tree model: Documents, Music and Notes.
        if (aParent == null) {
            tree.addElement(aItem);
        }
        // Every item gets a row, whatever its depth; for example, Reports becomes row 1 with an
        // empty size.
        table.addRow(new Object[] {aItem.getDescription(), aSize});
        return aItem;
    }

    public BaseTreeDataModelImpl getTree() {
        return tree;
    }

    public DataModelImpl getTable() {
        return table;
    }

    public String getEvent() {
        return event;
    }

    public void process(TreeTableExpandEvent aEvent) {
        // Only the expand event records the event's data; collapse records fixed text.
        event = "Expand " + aEvent.getData();
    }

    public void process(TreeTableCollapseEvent aEvent) {
        event = "Collapse";
    }
}
