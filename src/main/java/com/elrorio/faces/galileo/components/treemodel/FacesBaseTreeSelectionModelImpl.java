/*
 * Adapts the framework tree selection model to JSF by forwarding each call to one
 * BaseTreeSelectionModelImpl held in dataModel. The selection type can be written as a short code
 * or a String name and read back in either form. A single selection goes through
 * setCurrentSelection and getCurrentSelection, and several go through addSelection and
 * getCurrentSelections. getSelection and setSelection expose the current selection under the
 * property name "selection".
 */
package com.elrorio.faces.galileo.components.treemodel;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.List;

/**
 * This is implementation of <code>FacesBaseTreeSelectionModel</code> used in <code>FacesTree</code>
 */

public class FacesBaseTreeSelectionModelImpl
        extends FacesComponentModelBaseImpl
        implements FacesBaseTreeSelectionModel
{

    /**
     * Created for each instance, and it holds all selection state, including the changed flag that
     * isSelectionChanged reports.
     */
    BaseTreeSelectionModelImpl dataModel = new BaseTreeSelectionModelImpl();

    public BaseTreeSelectionModelImpl getModel() {
        return dataModel;
    }

    public void setSelectionType(short aSelectionType) {
        getModel().setSelectionType(aSelectionType);
    }

    /**
     * Both setSelectionType overloads set the same setting; how a name maps to a code is decided
     * by the delegate.
     */
    public void setSelectionType(String aSelectionType) {
        getModel().setSelectionType(aSelectionType);
    }

    public String getSelectionType() {
        return getModel().getSelectionType();
    }

    public short getSelectionTypeCode() {
        return getModel().getSelectionTypeCode();
    }

    public void setCurrentSelection(String aCurrentSelection) {
        getModel().setCurrentSelection(aCurrentSelection);
    }

    public void addSelection(String selection) {
       getModel().addSelection(selection);
    }

    public String getCurrentSelection() {
        return getModel().getCurrentSelection();
    }

    public List getCurrentSelections() {
        return getModel().getCurrentSelections();
    }

    public boolean isSelected(String anItem) {
        return getModel().isSelected(anItem);
    }

    public boolean isSelectionChanged() {
        return getModel().isSelectionChanged();
    }

    public boolean isEmpty() {
        return getModel().isEmpty();
    }

    public void clear() {
        getModel().clear();
    }

    public LocalizationManager getLocalizationManager() {
        return getModel().getLocalizationManager();
    }

    /**
     * Goes through getCurrentSelection rather than the delegate, so a subclass override of that
     * method also applies here.
     */
    public String getSelection() {
        return getCurrentSelection();
    }

    /**
     * Routed through setCurrentSelection for the same reason, keeping both property names
     * consistent.
     */
    public void setSelection( String selection ) {
        setCurrentSelection(selection);
    }
}
