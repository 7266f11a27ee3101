/*
 * Builds one tree item each time the start tag runs and attaches it to the item of the nearest
 * enclosing item tag, or else to the model of the nearest enclosing data model tag, so nested tags
 * produce a tree. doStartTag makes the item through the overridable factory, copies each set
 * attribute onto it, and attaches it before the body runs; doEndTag drops it again. getItem
 * exposes the current item to nested item tags while the body runs. Attribute fields are cleared
 * only by release.
 */
package com.elrorio.galileo.client.jsp.html.tree;

import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemBase;
import com.elrorio.framework.galileo.components.tree.TreeItemImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.galileo.client.jsp.html.base.BaseHierarchicalDataModelTagInt;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A tree item tag: makes an item from its attributes and adds it to the enclosing item tag, else
 * to the model of the enclosing data model tag. Nested item tags become its children.
 */
public class TreeItemSupportTag extends TagSupport {
    /**
     * The item being built; it is non-null only between doStartTag and doEndTag, which is when
     * nested item tags read it through getItem.
     */
    private TreeItem fItem;
    private String description;
    private String data;
    private String type;
    private String itemImage;
    private String itemRollOverImage;
    private String folderOpenedImage;
    private String folderClosedImage;
    private String folderOpenedRollOverImage;
    private String folderClosedRollOverImage;
    private String opened;

    /**
     * Subclasses override this to build another item type; the result must be a TreeItemBase,
     * because setItemModifiedProperties casts it to one.
     */
    protected TreeItem getNewTreeItemInstance() {
        return new TreeItemImpl();
    }

    protected TreeItem getItem() {
        return fItem;
    }

    public int doStartTag() throws JspException {
        fItem = getNewTreeItemInstance();
        // Attributes are applied before the item is attached to its parent.
        setItemModifiedProperties();
        TreeItemSupportTag parentItem = (TreeItemSupportTag) findAncestorWithClass(this, TreeItemSupportTag.class);
        BaseHierarchicalDataModelTagInt modelTag = (BaseHierarchicalDataModelTagInt) findAncestorWithClass(this,
            BaseHierarchicalDataModelTagInt.class);
        // An enclosing item tag wins over the data model tag, so only top-level items go into the
        // model directly.
        if (parentItem != null) {
            ((BaseTreeDataModel) parentItem.getItem()).addElement(fItem);
        } else if (modelTag != null) {
            ((BaseTreeDataModel) modelTag.getDataModel()).addElement(fItem);
        } else {
            throw new JspException("A tree item must be inside a tree item or a data model tag.");
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        // A nested tag that starts after this point no longer sees this item; the attribute fields
        // keep their values until release.
        fItem = null;
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        clear();
    }

    /**
     * Applies the attributes that are set to the item.
     */
    protected void setItemModifiedProperties() {
        TreeItemBase item = (TreeItemBase) getItem();
        // data falls back to description: with only description="Docs", both data and description
        // become "Docs"; with data="7" as well, data is "7".
        if (data != null || description != null) {
            item.setData(data != null ? data : description);
        }
        if (description != null) {
            item.setDescription(description);
        }
        if (type != null) {
            item.setType(type);
        }
        if (itemImage != null) {
            item.setItemImage(itemImage);
        }
        if (itemRollOverImage != null) {
            item.setItemRollOverImage(itemRollOverImage);
        }
        if (folderOpenedImage != null) {
            item.setFolderOpenedImage(folderOpenedImage);
        }
        if (folderClosedImage != null) {
            item.setFolderClosedImage(folderClosedImage);
        }
        if (folderOpenedRollOverImage != null) {
            item.setFolderOpenedRollOverImage(folderOpenedRollOverImage);
        }
        if (folderClosedRollOverImage != null) {
            item.setFolderClosedRollOverImage(folderClosedRollOverImage);
        }
        // Boolean.valueOf is true only for "true", in any case; any other set text, such as "yes",
        // makes the item closed.
        if (opened != null) {
            item.setOpened(Boolean.valueOf(opened).booleanValue());
        }
    }

    /**
     * Resets every attribute to null, so an attribute left unset keeps the item's own default on
     * the next start.
     */
    protected void clear() {
        fItem = null;
        description = data = type = itemImage = itemRollOverImage = null;
        folderOpenedImage = folderClosedImage = folderOpenedRollOverImage = folderClosedRollOverImage = opened = null;
    }

    public void setDescription(String aDescription) {
        description = aDescription;
    }

    public void setData(String aData) {
        data = aData;
    }

    public void setType(String aType) {
        type = aType;
    }

    public void setItemImage(String aImage) {
        itemImage = aImage;
    }

    public void setItemRollOverImage(String aImage) {
        itemRollOverImage = aImage;
    }

    public void setFolderOpenedImage(String aImage) {
        folderOpenedImage = aImage;
    }

    public void setFolderClosedImage(String aImage) {
        folderClosedImage = aImage;
    }

    public void setFolderOpenedRollOverImage(String aImage) {
        folderOpenedRollOverImage = aImage;
    }

    public void setFolderClosedRollOverImage(String aImage) {
        folderClosedRollOverImage = aImage;
    }

    public void setOpened(String aOpened) {
        opened = aOpened;
    }
}
