package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;

/**
 * A table whose rows form a tree: row r belongs to the r-th item of the flattened tree, and only
 * the rows under open folders are shown.
 */
public interface TreeTable extends Table, TreeIMSupported {

    /** The rows shown on the cursor page. */
    public int[] getVisibleRows();

    /** The rows under open folders. */
    public int[] getAllVisibleRows();

    /** The column that shows the tree. */
    public int getTreeColumnIndex();

    public void expandAll();

    public void collapseAll();
}
