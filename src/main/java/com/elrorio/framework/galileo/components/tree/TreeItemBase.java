/*
 * Declares only setters for a tree item's data, description, type, images and opened state; in
 * TreeItemImpl a type of "document" makes the item a leaf.
 */
package com.elrorio.framework.galileo.components.tree;

/**
 * The settable properties of a tree item.
 */
public interface TreeItemBase {

    public void setData(String aData);

    public void setDescription(String aDescription);

    public void setType(String aType);

    public void setItemImage(String aImage);

    public void setItemRollOverImage(String aImage);

    public void setFolderOpenedImage(String aImage);

    public void setFolderClosedImage(String aImage);

    public void setFolderOpenedRollOverImage(String aImage);

    public void setFolderClosedRollOverImage(String aImage);

    public void setOpened(boolean aOpened);
}
