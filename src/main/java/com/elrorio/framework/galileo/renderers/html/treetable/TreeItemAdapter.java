/*
 * Derives a row's folder and open state from its tree item, for TreeEditor's drawing.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.tree.TreeItem;

/**
 * A tree item as a tree table row shows it.
 */
public class TreeItemAdapter {
    private TreeItem treeItem;

    public TreeItemAdapter(TreeItem aTreeItem) {
        treeItem = aTreeItem;
    }

    public TreeItem getTreeItem() {
        return treeItem;
    }

    /**
     * A non-null children list, even an empty one, makes a folder; null makes a leaf.
     */
    public boolean isFolder() {
        return treeItem.getChildrenEntites() != null;
    }

    public boolean isOpened() {
        return isFolder() && treeItem.isOpened();
    }
}
