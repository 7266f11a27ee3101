package com.elrorio.faces.galileo.components.tree;

import com.elrorio.framework.galileo.components.tree.TreeItem;

/**
 * Extension of @TreeItem with JSF fetures: a navigation action for the tree item.
 */
public interface FacesTreeItem extends TreeItem {

    /**
     * The value is stored as given; null is accepted without checks.
     */
    public void setNavigationAction(String navigationAction);
    public String getNavigationAction();

}
