/*
 * Holds the data of one toolbar header or item: its text, hint text, default image, an alignment
 * code, an associated object, its parent tree entity and the component it belongs to. Each field
 * is set and read through a plain accessor, and only setAlign converts its input. Both child lists
 * are null, so the element is always a leaf.
 */
package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A header or item of a toolbar page: a leaf of the toolbar data model.
 */
public abstract class ToolbarElementBase implements CommonItem, TreeEntity, Serializable {
    private String text;
    private String hintText;
    private String defaultImage;
    private int align;
    private TreeEntity parentEntity;
    private Object assosiatedObject;
    /**
     * Transient, so it is not serialized with the element; after deserialization it is null until
     * setParentComponent is called again.
     */
    private transient Component parentComponent;

    public String getText() {
        return text;
    }

    public void setText(String aText) {
        text = aText;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String aHintText) {
        hintText = aHintText;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String aDefaultImage) {
        defaultImage = aDefaultImage;
    }

    public int getAlign() {
        return align;
    }

    /**
     * "center", "right" or "left"; other text unsets it.
     */
    public void setAlign(String aAlign) {
        // A negative code from getAlignCode is raised to 0, so getAlign never returns a negative
        // value.
        align = Math.max(0, SupportUtils.getAlignCode(aAlign));
    }

    public TreeEntity getParentEntity() {
        return parentEntity;
    }

    public void setParentEntity(TreeEntity aParent) {
        parentEntity = aParent;
    }

    /**
     * Null: an element has no children.
     */
    public List getChildrenEntites() {
        return null;
    }

    /**
     * Also null, not an empty list, so callers must test the result before iterating.
     */
    public List getLeaves() {
        return null;
    }

    public Object getAssosiatedObject() {
        return assosiatedObject;
    }

    public void setAssosiatedObject(Object aObject) {
        assosiatedObject = aObject;
    }

    public Component getParentComponent() {
        return parentComponent;
    }

    public void setParentComponent(Component aComponent) {
        parentComponent = aComponent;
    }
}
