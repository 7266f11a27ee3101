package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.SelectionModel;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.List;

/**
 * Selected paths of a tree data model. Selection types are the SupportUtils selection codes.
 */
public interface BaseTreeSelectionModel extends SelectionModel {

    public void setSelectionType(short aSelectionType);

    public void setSelectionType(String aSelectionType);

    public String getSelectionType();

    public short getSelectionTypeCode();

    public void setCurrentSelection(String aCurrentSelection);

    public void addSelection(String aSelection);

    public String getCurrentSelection();

    public List getCurrentSelections();

    public boolean isSelected(String aItem);

    /**
     * True if the last change of the selection actually changed it.
     */
    public boolean isSelectionChanged();

    public boolean isEmpty();

    public void clear();

    public LocalizationManager getLocalizationManager();
}
