/*
 * Declares get and set pairs for the inline style and the style class of tree items in three
 * states: default, selected and highlighted. TreeInterfaceManagerImpl keeps them in its property
 * map, where none has a default, so each reads null until set.
 */
package com.elrorio.framework.galileo.components.tree;

/**
 * Styles of the tree items: default, selected and highlighted.
 */
public interface TreeItemCss {

    public String getDefaultTreeItemStyle();

    public void setDefaultTreeItemStyle(String aStyle);

    public String getDefaultTreeItemStyleClass();

    public void setDefaultTreeItemStyleClass(String aStyleClass);

    public String getSelectedTreeItemStyle();

    public void setSelectedTreeItemStyle(String aStyle);

    public String getSelectedTreeItemStyleClass();

    public void setSelectedTreeItemStyleClass(String aStyleClass);

    public String getHighlightTreeItemStyle();

    public void setHighlightTreeItemStyle(String aStyle);

    public String getHighlightTreeItemStyleClass();

    public void setHighlightTreeItemStyleClass(String aStyleClass);
}
