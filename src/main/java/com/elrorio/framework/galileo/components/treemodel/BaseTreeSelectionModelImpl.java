/*
 * Keeps an ordered list of selected path strings plus the path selected last, and records after
 * each change whether the list really changed. setCurrentSelection replaces the list with at most
 * one entry, addSelection grows it unless the type code is 1, and clear goes through
 * setCurrentSelection with null. All three write selectionChanged, which isSelectionChanged
 * reports. The type is stored only as its code; names are converted through SupportUtils.
 */
package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Selected entity paths. The current selection is the one selected last; with single selection
 * (type 1) it is the only one.
 */
public class BaseTreeSelectionModelImpl implements BaseTreeSelectionModel, Localizable, Serializable {
    /**
     * Code 1 is single selection, so a new instance adds by replacing.
     */
    private short selectionType = 1;
    private String currentSelection;
    private List currentSelections = new ArrayList();
    private boolean selectionChanged = false;
    private LocalizationManager localizationManager = new LocalizationManager();

    /**
     * The selection type names by code.
     */
    public static Map getfSelectionTypeToStringMap() {
        return SupportUtils.getSelectionsMap();
    }

    public void setSelectionType(short aSelectionType) {
        selectionType = aSelectionType;
    }

    /**
     * Unknown or null names leave the type unchanged.
     */
    public void setSelectionType(String aSelectionType) {
        // A code of zero or less, like the -1 used for null, keeps the current type.
        int code = aSelectionType == null ? -1 : SupportUtils.getSelectionCode(aSelectionType);
        if (code > 0) {
            selectionType = (short) code;
        }
    }

    public String getSelectionType() {
        return SupportUtils.getSelectionValue(selectionType);
    }

    public short getSelectionTypeCode() {
        return selectionType;
    }

    /**
     * Makes the path the only selection; null clears the selection.
     */
    public void setCurrentSelection(String aCurrentSelection) {
        // The old list is copied before clearing so the comparison below can tell, for example,
        // that setting "a" over ["a"] changed nothing while setting "b" did.
        List old = new ArrayList(currentSelections);
        currentSelection = aCurrentSelection;
        currentSelections.clear();
        if (aCurrentSelection != null) {
            currentSelections.add(aCurrentSelection);
        }
        selectionChanged = !old.equals(currentSelections);
    }

    public void addSelection(String aSelection) {
        // With single selection, adding means replacing, so the list never holds more than one
        // path.
        if (selectionType == 1) {
            setCurrentSelection(aSelection);
            return;
        }
        // A path already in the list is not added twice: adding "a" to ["a", "b"] reports no
        // change yet still makes "a" the current selection.
        selectionChanged = !currentSelections.contains(aSelection);
        if (selectionChanged) {
            currentSelections.add(aSelection);
        }
        currentSelection = aSelection;
    }

    public String getCurrentSelection() {
        return currentSelection;
    }

    public List getCurrentSelections() {
        // Returns the field itself, so changes made through it do not update selectionChanged.
        return currentSelections;
    }

    public boolean isSelected(String aItem) {
        return currentSelections.contains(aItem);
    }

    public boolean isSelectionChanged() {
        return selectionChanged;
    }

    public boolean isEmpty() {
        return currentSelections.isEmpty();
    }

    public void clear() {
        // Clearing an already empty selection reports no change.
        setCurrentSelection(null);
    }

    public LocalizationManager getLocalizationManager() {
        return localizationManager;
    }
}
