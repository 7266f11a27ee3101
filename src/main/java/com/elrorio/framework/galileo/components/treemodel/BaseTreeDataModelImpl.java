/*
 * Keeps tree entities in the list inherited from ListProxy and makes itself their parent whenever
 * one is set or added, so models nested in models form the tree. Path methods split a
 * comma-separated index string: getParentModel walks down the nested models and getLastIndex reads
 * the final index, then the matching index method runs on the model found. Children are split into
 * folders and leaves by whether each entity's getChildrenEntites returns null.
 */
package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.support.util.collections.ListProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A tree data model that is itself a tree entity: its elements are its children. Entities added
 * to it get it as their parent entity.
 */
public class BaseTreeDataModelImpl extends ListProxy implements BaseTreeDataModel, TreeEntity, Localizable {
    /**
     * Set by whichever model adds or sets this entity into its list; the remove methods leave it
     * as it was.
     */
    private TreeEntity parentEntity;
    private Object assosiatedObject;
    /**
     * Marked transient, so Java serialization of this model skips it.
     */
    private transient Component parentComponent;
    /**
     * One per instance, created with the model.
     */
    private LocalizationManager localizationManager = new LocalizationManager();

    public TreeEntity setElement(int aIndex, TreeEntity aEntity) {
        aEntity.setParentEntity(this);
        return (TreeEntity) list.set(aIndex, aEntity);
    }

    public TreeEntity setElement(String aPath, TreeEntity aEntity) {
        // For "0,2", index 2 of the model at index 0 is replaced; if the path leads nowhere,
        // getParentModel returns null and the call throws NullPointerException.
        return getParentModel(aPath).setElement(getLastIndex(aPath), aEntity);
    }

    public boolean addElement(TreeEntity aEntity) {
        aEntity.setParentEntity(this);
        return list.add(aEntity);
    }

    public void addElementAt(int aIndex, TreeEntity aEntity) {
        aEntity.setParentEntity(this);
        list.add(aIndex, aEntity);
    }

    /**
     * The element at the path must itself be a BaseTreeDataModel; "0" appends the entity to the
     * children of the element at index 0, not to this model at index 0.
     */
    public void addElementAt(String aPath, TreeEntity aEntity) {
        ((BaseTreeDataModel) getElementAt(aPath)).addElement(aEntity);
    }

    public TreeEntity removeElement(int aIndex) {
        // Unlike the add methods, this leaves the removed entity's parent entity unchanged.
        return (TreeEntity) list.remove(aIndex);
    }

    public TreeEntity removeElement(String aPath) {
        return getParentModel(aPath).removeElement(getLastIndex(aPath));
    }

    public boolean removeElement(String aPath, TreeEntity aEntity) {
        return ((BaseTreeDataModel) getElementAt(aPath)).removeElement(aEntity);
    }

    public boolean removeElement(TreeEntity aEntity) {
        return list.remove(aEntity);
    }

    public TreeEntity getElementAt(int aIndex) {
        return (TreeEntity) list.get(aIndex);
    }

    public TreeEntity getElementAt(String aPath) {
        BaseTreeDataModel model = getParentModel(aPath);
        int index = getLastIndex(aPath);
        // Bounds are checked here, so "5" on a three-element model, or "-1", returns null instead
        // of throwing; a part that is not a number still throws NumberFormatException from
        // parseInt.
        return model == null || index < 0 || index >= model.getSize() ? null : model.getElementAt(index);
    }

    /**
     * The model holding the last index of the path, null if the path leads nowhere.
     */
    private BaseTreeDataModel getParentModel(String aPath) {
        // Each index but the last steps one level down, and the last token only ends the loop. For
        // "0,2,1": element 0 of this model, then element 2 of that, and that model is returned,
        // leaving 1 to getLastIndex; a single index such as "3" returns this model.
        BaseTreeDataModel model = this;
        StringTokenizer tokens = new StringTokenizer(aPath, ",");
        while (tokens.hasMoreTokens()) {
            int index = Integer.parseInt(tokens.nextToken().trim());
            if (!tokens.hasMoreTokens()) {
                break;
            }
            // An out-of-range index, or an element that is not a model, ends the walk with null.
            Object entity = index < 0 || index >= model.getSize() ? null : model.getElementAt(index);
            if (!(entity instanceof BaseTreeDataModel)) {
                return null;
            }
            model = (BaseTreeDataModel) entity;
        }
        return model;
    }

    private static int getLastIndex(String aPath) {
        // A trailing comma is dropped, so "0,2," gives 2 just as "0,2" does, matching
        // getParentModel, whose tokenizer skips the empty last part. Spaces around the number are
        // trimmed; an empty path makes parseInt throw NumberFormatException.
        String path = aPath.trim();
        if (path.endsWith(",")) {
            path = path.substring(0, path.length() - 1);
        }
        return Integer.parseInt(path.substring(path.lastIndexOf(',') + 1).trim());
    }

    public boolean contains(TreeEntity aEntity) {
        return list.contains(aEntity);
    }

    public int indexOf(TreeEntity aEntity) {
        return list.indexOf(aEntity);
    }

    public boolean getScrambled() {
        return false;
    }

    public TreeEntity getParentEntity() {
        return parentEntity;
    }

    public void setParentEntity(TreeEntity aParent) {
        parentEntity = aParent;
    }

    public List getChildrenEntites() {
        return getChildren(false);
    }

    public List getLeaves() {
        return getChildren(true);
    }

    private List getChildren(boolean aLeaves) {
        List result = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext();) {
            TreeEntity entity = (TreeEntity) it.next();
            // Keeps folders when aLeaves is false and leaves when it is true, in list order; a new
            // list is built on each call, so changing it leaves the model alone.
            if ((entity.getChildrenEntites() == null) == aLeaves) {
                result.add(entity);
            }
        }
        return result;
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

    public LocalizationManager getLocalizationManager() {
        return localizationManager;
    }
}
