package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.Iterator;

/**
 * An ordered list of tree entities. A path such as "0,2,1" addresses a nested entity: the index
 * in this model, then in that entity's model, and so on.
 */
public interface BaseTreeDataModel extends DataModel {

    public int getSize();

    /**
     * Replaces the element; returns the one replaced.
     */
    public TreeEntity setElement(int aIndex, TreeEntity aEntity);

    public TreeEntity setElement(String aPath, TreeEntity aEntity);

    public boolean addElement(TreeEntity aEntity);

    public void addElementAt(int aIndex, TreeEntity aEntity);

    /**
     * Adds the entity as the last child of the element at the path.
     */
    public void addElementAt(String aPath, TreeEntity aEntity);

    public TreeEntity removeElement(int aIndex);

    public TreeEntity removeElement(String aPath);

    /**
     * Removes the entity from the children of the element at the path.
     */
    public boolean removeElement(String aPath, TreeEntity aEntity);

    public boolean removeElement(TreeEntity aEntity);

    public TreeEntity getElementAt(int aIndex);

    /**
     * The element at the path, null if the path leads nowhere.
     */
    public TreeEntity getElementAt(String aPath);

    public boolean contains(TreeEntity aEntity);

    public int indexOf(TreeEntity aEntity);

    public Object[] toArray();

    public Iterator elements();

    public boolean getScrambled();

    public boolean isEmpty();

    public void clear();

    public LocalizationManager getLocalizationManager();
}
