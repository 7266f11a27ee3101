/*
 * Holds a tree item's text, type, image names and opened flag on top of the inherited child list,
 * whose entities get this item as parent when added. Whether the item counts as a folder is
 * decided in getChildrenEntites, which BaseTreeDataModelImpl.getChildren uses to split leaves from
 * folders. clone copies the whole subtree of items so the copy can be attached elsewhere.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A tree item holding its children. It is a leaf when its type is "document", or when it has
 * no type and no children; otherwise a folder.
 */
public class TreeItemImpl extends BaseTreeDataModelImpl implements TreeItem, TreeItemBase, Cloneable {
    /**
     * Compared with equals, so the match is case-sensitive.
     */
    public static final String DOCUMENT = "document";

    private String data;
    private String description;
    private String type;
    private String itemImage;
    private String itemRollOverImage;
    private String folderOpenedImage;
    private String folderClosedImage;
    private String folderOpenedRollOverImage;
    private String folderClosedRollOverImage;
    /**
     * Changes only through setOpened; nothing here derives it from the children.
     */
    private boolean opened;

    /**
     * Null for a leaf.
     */
    public List getChildrenEntites() {
        // Returning null rather than an empty list marks a leaf, which getChildren in
        // BaseTreeDataModelImpl tests for. An item with any other non-null type is a folder even
        // with no children, and an untyped item turns from leaf to folder once a child is added.
        return DOCUMENT.equals(type) || (type == null && isEmpty()) ? null : super.getChildrenEntites();
    }

    /**
     * A deep copy without parent.
     */
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so list would still be shared with this item; it is
        // replaced before any child is added.
        TreeItemImpl copy = (TreeItemImpl) super.clone();
        copy.list = new ArrayList();
        // Detached so the copy can be added to another model, which then sets its parent.
        copy.setParentEntity(null);
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object child = it.next();
            // TreeItemImpl children are cloned recursively; other entity types are added as the
            // same objects, and addElement sets the parent of each to the copy either way.
            copy.addElement((TreeEntity) (child instanceof TreeItemImpl ? ((TreeItemImpl) child).clone() : child));
        }
        return copy;
    }

    public String getData() {
        return data;
    }

    public void setData(String aData) {
        data = aData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String aType) {
        type = aType;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String aImage) {
        itemImage = aImage;
    }

    public String getItemRollOverImage() {
        return itemRollOverImage;
    }

    public void setItemRollOverImage(String aImage) {
        itemRollOverImage = aImage;
    }

    public String getFolderOpenedImage() {
        return folderOpenedImage;
    }

    public void setFolderOpenedImage(String aImage) {
        folderOpenedImage = aImage;
    }

    public String getFolderClosedImage() {
        return folderClosedImage;
    }

    public void setFolderClosedImage(String aImage) {
        folderClosedImage = aImage;
    }

    public String getFolderOpenedRollOverImage() {
        return folderOpenedRollOverImage;
    }

    public void setFolderOpenedRollOverImage(String aImage) {
        folderOpenedRollOverImage = aImage;
    }

    public String getFolderClosedRollOverImage() {
        return folderClosedRollOverImage;
    }

    public void setFolderClosedRollOverImage(String aImage) {
        folderClosedRollOverImage = aImage;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean aOpened) {
        opened = aOpened;
    }
}
