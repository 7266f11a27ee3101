package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * An entry of a menu. Its children (it is also a tree data model) form its submenu.
 */
public interface MenuItem extends TreeEntity {

    public void setIndex(String aIndex);

    public String getData();

    public void setData(String aData);

    /**
     * The label; the data when no text is set.
     */
    public String getText();

    public void setText(String aText);

    /**
     * The width of the item's submenu.
     */
    public String getWidth();

    public void setWidth(String aWidth);

    public boolean isEnabled();

    public void setEnabled(String aEnabled);
}
