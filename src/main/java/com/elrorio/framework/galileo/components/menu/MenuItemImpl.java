/*
 * Keeps a menu entry's index, data, label, submenu width and enabled flag in plain fields, while
 * the inherited tree data model holds the submenu items as its elements. The label falls back to
 * the data, and the enabled flag is parsed from a string.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

/**
 * A menu item holding its submenu items as its elements.
 */
public class MenuItemImpl extends BaseTreeDataModelImpl implements MenuItem {
    private String index;
    private String data;
    private String text;
    private String width;
    /**
     * Starts true, so an item stays enabled until setEnabled receives a false value.
     */
    private boolean enabled = true;

    public void setIndex(String aIndex) {
        index = aIndex;
    }

    public String getData() {
        return data;
    }

    public void setData(String aData) {
        data = aData;
    }

    public String getText() {
        // Falls back to data only while text is null; an empty text is returned as it is.
        return text == null ? data : text;
    }

    public void setText(String aText) {
        text = aText;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String aWidth) {
        width = aWidth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(String aEnabled) {
        // Only "false", in any case, disables the item; for example "FALSE" gives false, while
        // null, "" or "0" give true.
        enabled = !"false".equalsIgnoreCase(aEnabled);
    }
}
