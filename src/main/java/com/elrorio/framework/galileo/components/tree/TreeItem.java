package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * A node of a tree: a folder or a leaf ("document").
 */
public interface TreeItem extends TreeEntity {

    public String getDescription();

    public String getItemImage();

    public String getFolderOpenedImage();

    public String getFolderClosedImage();

    public boolean isOpened();

    public void setOpened(boolean aOpened);
}
