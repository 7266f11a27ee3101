package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.Component;

import java.util.List;

/**
 * A node of a tree data model.
 */
public interface TreeEntity {

    public TreeEntity getParentEntity();

    public void setParentEntity(TreeEntity aParent);

    /**
     * The children that are branches; null for an entity that cannot have children.
     */
    public List getChildrenEntites();

    /**
     * The children that are leaves (whose getChildrenEntites() is null).
     */
    public List getLeaves();

    public Object getAssosiatedObject();

    public void setAssosiatedObject(Object aObject);

    public Component getParentComponent();

    public void setParentComponent(Component aComponent);
}
