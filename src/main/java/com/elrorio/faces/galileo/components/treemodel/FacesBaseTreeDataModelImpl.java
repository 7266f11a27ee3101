/*
 * Adapts the framework tree data model to the JSF component model base by forwarding every method
 * to one BaseTreeDataModelImpl held in the dataModel field and reached through getModel(). Element
 * access by index or by String path, parent and child entity links, the parent component, the
 * associated object and the localization manager are all read from and written to that delegate.
 * As a result, the tree's state lives in the delegate and not in this wrapper, and any code
 * holding the delegate sees the same changes.
 */
package com.elrorio.faces.galileo.components.treemodel;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.support.util.collections.ListProxy;

import java.util.Iterator;
import java.util.List;

/**
 * This is implementation of <code>FacesBaseTreeDataModel</code> used in <code>FacesTree</code>
 */
public class FacesBaseTreeDataModelImpl extends FacesComponentModelBaseImpl implements FacesBaseTreeDataModel {

    /**
     * Created eagerly for each instance, so getModel never returns null unless this package-access
     * field is reassigned.
     */
    BaseTreeDataModelImpl dataModel = new BaseTreeDataModelImpl();

    /**
     * Returns the live delegate rather than a copy, so a caller that changes it changes what every
     * method of this wrapper reports.
     */
    public BaseTreeDataModelImpl getModel() {
        return dataModel;
    }

    public int getSize() {
        return getModel().getSize();
    }

    /**
     * The overloads taking an int address an element by list position, and those taking a String
     * address it by path; both kinds are resolved by the delegate.
     */
    public TreeEntity setElement(int anIndex, TreeEntity anEntity) {
        return getModel().setElement(anIndex,anEntity);
    }

    public TreeEntity setElement(String anPath, TreeEntity anEntity) {
        return getModel().setElement(anPath,anEntity);
    }

    public boolean addElement(TreeEntity anEntity) {
        return getModel().addElement(anEntity);
    }

    public void addElementAt(int anIndex, TreeEntity anEntity) {
        getModel().addElementAt(anIndex,anEntity);
    }

    public void addElementAt(String anPath, TreeEntity anEntity) {
        getModel().addElementAt(anPath,anEntity);
    }

    public TreeEntity removeElement(int anIndex) {
        return getModel().removeElement(anIndex);
    }

    public TreeEntity removeElement(String anPath) {
        return getModel().removeElement(anPath);
    }

    /**
     * This overload returns a boolean, whereas removeElement(String) returns the removed entity.
     */
    public boolean removeElement(String anPath, TreeEntity anEntity) {
        return getModel().removeElement(anPath,anEntity);
    }

    public boolean removeElement(TreeEntity anEntity) {
        return getModel().removeElement(anEntity);
    }

    public TreeEntity getElementAt(int aIndex) {
        return getModel().getElementAt(aIndex);
    }

    public TreeEntity getElementAt(String aIndex) {
        return getModel().getElementAt(aIndex);
    }

    public boolean contains(TreeEntity anEntity) {
        return getModel().contains(anEntity);
    }

    public int indexOf(TreeEntity anEntity) {
        return getModel().indexOf(anEntity);
    }

    /**
     * The cast is needed because toArray is reached through ListProxy; it succeeds only if the
     * delegate's class implements ListProxy, otherwise a ClassCastException is thrown.
     */
    public Object[] toArray() {
        return ((ListProxy)getModel()).toArray();
    }

    public Iterator elements() {
        return getModel().elements();
    }

    public void setParentComponent(Component aComponent) {
        getModel().setParentComponent(aComponent);
    }

    public Component getParentComponent() {
        return getModel().getParentComponent();
    }

    public boolean getScrambled() {
        return getModel().getScrambled();
    }

    public Object getAssosiatedObject() {
        return getModel().getAssosiatedObject();
    }

    public void setAssosiatedObject(Object obj) {
        getModel().setAssosiatedObject(obj);
    }

    public boolean isEmpty() {
        return getModel().isEmpty();
    }

    public void clear() {
        getModel().clear();
    }

    public TreeEntity getParentEntity() {
        return getModel().getParentEntity();
    }

    public void setParentEntity(TreeEntity aParent) {
        getModel().setParentEntity(aParent);
    }

    /**
     * Whatever list the delegate returns is handed straight through; this method makes no copy of
     * it.
     */
    public List getChildrenEntites() {
        return getModel().getChildrenEntites();
    }

    public List getLeaves() {
        return getModel().getLeaves();
    }

    /**
     * Satisfies Localizable by using the delegate's localization manager rather than one of its
     * own.
     */
    public LocalizationManager getLocalizationManager() {
        return getModel().getLocalizationManager();
    }

}
