/*
 * Adds a navigation action string to the framework tree item, kept in its own field and returned
 * unchanged, while every other property comes from TreeItemImpl.
 */
package com.elrorio.faces.galileo.components.tree;

import com.elrorio.framework.galileo.components.tree.TreeItemImpl;

/**
 * Extension of @TreeItemImpl with JSF fetures. @see FacesTreeItem
 */
public class FacesTreeItemImpl extends TreeItemImpl implements FacesTreeItem {

    private String navigationAction = null;

	public String getNavigationAction() {
		return navigationAction;
	}

     public void setNavigationAction(String navigationAction) {
		this.navigationAction = navigationAction;
	}

  }
