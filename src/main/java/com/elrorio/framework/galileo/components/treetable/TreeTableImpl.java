/*
 * Shows a table whose rows pair one to one with the items of a flattened tree, hiding rows whose
 * items lie inside a closed folder. getTreeItems rebuilds the item list from the tree data model
 * when there is one, and stores it as the editor data model of the tree column. The row queries,
 * expand and collapse all, and the request handling all read the list from there. The open flag is
 * read and written on the TreeItem objects themselves.
 */
package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.table.ModifyCommand;
import com.elrorio.framework.galileo.components.table.TableImpl;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree table. The tree items of the rows are the editor data model of the tree column in the
 * interface manager; a TreeTableDataModel with a tree puts its flattened tree there. A request
 * action onTreeTableExpand / onTreeTableCollapse with a row in ID_actionData opens / closes that
 * row's folder.
 */
public class TreeTableImpl extends TableImpl implements TreeTable {
    /**
     * Holds the editor data models, including the tree items of column 0.
     */
    private TreeInterfaceManager treeInterfaceManager = new TreeInterfaceManagerImpl();

    public TreeInterfaceManager getTreeInterfaceManager() {
        return treeInterfaceManager;
    }

    public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
        treeInterfaceManager = aInterfaceManager;
    }

    public int getTreeColumnIndex() {
        return 0;
    }

    /** The tree item of each row, in row order; null without a tree. */
    protected ListDataModel getTreeItems() {
        // Only a TreeTableDataModel that holds a tree refreshes the list; otherwise whatever list
        // was stored earlier is returned.
        if (getTableDataModel() instanceof TreeTableDataModel && ((TreeTableDataModel) getTableDataModel()).getTreeDataModel() != null) {
            ListDataModelImpl items = new ListDataModelImpl();
            TreeRendererUtil.fillListByTreeDataModel(items, (BaseTreeDataModelImpl) ((TreeTableDataModel) getTableDataModel()).getTreeDataModel());
            getInterfaceManager().setEditorDataModel(getTreeColumnIndex(), items);
        }
        return getInterfaceManager().getEditorDataModel(0, getTreeColumnIndex());
    }

    /** True when every folder above the item is open. */
    private static boolean isShown(Object aItem) {
        // Walks up the parents while they are TreeItems; a null parent or one that is not a
        // TreeItem ends the walk with the item counted as shown.
        for (TreeEntity e = ((TreeEntity) aItem).getParentEntity(); e instanceof TreeItem; e = e.getParentEntity()) {
            if (!((TreeItem) e).isOpened()) {
                return false;
            }
        }
        return true;
    }

    private int[] getVisibleRows(int aFirst, int aCount) {
        ListDataModel items = getTreeItems();
        List rows = new ArrayList();
        // The range is cut at the row count: with first row 10, count 10 and 15 rows, only rows 10
        // to 14 are checked.
        for (int r = aFirst; r < Math.min(aFirst + aCount, getRowCount()); r++) {
            // Without a tree, or for rows past the end of the item list, a row is kept.
            if (items == null || r >= items.getSize() || isShown(items.getValuetAt(r))) {
                rows.add(new Integer(r));
            }
        }
        int[] result = new int[rows.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Integer) rows.get(i)).intValue();
        }
        return result;
    }

    public int[] getVisibleRows() {
        return getVisibleRows(getFirstRowIndexByCursor(), getRowCountByCursor());
    }

    public int[] getAllVisibleRows() {
        return getVisibleRows(0, getRowCount());
    }

    private void setAllOpened(boolean aOpened) {
        ListDataModel items = getTreeItems();
        // Only entities that can have children (non-null getChildrenEntites) get the flag; leaves
        // are left alone.
        for (int i = 0; items != null && i < items.getSize(); i++) {
            TreeItem item = (TreeItem) items.getValuetAt(i);
            if (item.getChildrenEntites() != null) {
                item.setOpened(aOpened);
            }
        }
    }

    public void expandAll() {
        setAllOpened(true);
    }

    public void collapseAll() {
        setAllOpened(false);
    }

    public void changeTableByRequest() {
        // The superclass handles the request first; the tree action is applied after it.
        super.changeTableByRequest();
        ModifyCommand request = getTableChangeRequest();
        String action = request == null ? null : request.getParameter(getId() + "_action");
        String row = request == null ? null : request.getParameter(getId() + "_actionData");
        // Any action containing onTreeTable sets the row's item: containing onTreeTableExpand
        // opens it, anything else closes it. For example, onTreeTableCollapse with actionData " 3"
        // trims to row 3 and closes that item.
        if (action != null && row != null && action.indexOf("onTreeTable") >= 0) {
            ((TreeItem) getTreeItems().getValuetAt(Integer.parseInt(row.trim()))).setOpened(action.indexOf("onTreeTableExpand") >= 0);
        }
    }
}
