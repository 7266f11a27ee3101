/*
 * Stores each time picker setting under a string key in the PropertiesStorage handed to the
 * constructor, through the getPropertyAsString and setProperty calls inherited from ComponentImpl.
 * Each getter reads the same key literal its setter writes, so the two must stay spelled alike or
 * a value that was set is never read back.
 */
package com.elrorio.framework.galileo.components.timepicker;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

public class TimePickerImpl extends ComponentImpl implements TimePicker {

    /**
     * The storage passed here backs every accessor below; the class keeps no fields of its own.
     */
    public TimePickerImpl(PropertiesStorage aPropertiesStorage) {
        super(aPropertiesStorage);
    }

    public String getSeparator() {
        return getPropertyAsString("separator");
    }

    public void setSeparator(String aSeparator) {
        setProperty("separator", aSeparator);
    }

    public String getInputFieldId() {
        return getPropertyAsString("inputFieldId");
    }

    public void setInputFieldId(String aInputFieldId) {
        setProperty("inputFieldId", aInputFieldId);
    }

    /**
     * The selected-cell label class has its own key, apart from cellLabelStyleClass, so setting
     * one leaves the other as it was.
     */
    public String getSelectedCellLabelStyleClass() {
        return getPropertyAsString("selectedCellLabelStyleClass");
    }

    public void setSelectedCellLabelStyleClass(String aStyleClass) {
        setProperty("selectedCellLabelStyleClass", aStyleClass);
    }

    public String getCellStyleClass() {
        return getPropertyAsString("cellStyleClass");
    }

    public void setCellStyleClass(String aStyleClass) {
        setProperty("cellStyleClass", aStyleClass);
    }

    public String getCellLabelStyleClass() {
        return getPropertyAsString("cellLabelStyleClass");
    }

    public void setCellLabelStyleClass(String aStyleClass) {
        setProperty("cellLabelStyleClass", aStyleClass);
    }

    public String getBorderStyleClass() {
        return getPropertyAsString("borderStyleClass");
    }

    public void setBorderStyleClass(String aStyleClass) {
        setProperty("borderStyleClass", aStyleClass);
    }

    public String getTimePickerWrapperStyleClass() {
        return getPropertyAsString("timePickerWrapperStyleClass");
    }

    public void setTimePickerWrapperStyleClass(String aStyleClass) {
        setProperty("timePickerWrapperStyleClass", aStyleClass);
    }

    /**
     * Kept as a string rather than a boolean, so whatever reads it compares against "true" itself.
     */
    public String getDragAndDrop() {
        return getPropertyAsString("dragAndDrop");
    }

    public void setDragAndDrop(String aDragAndDrop) {
        setProperty("dragAndDrop", aDragAndDrop);
    }
}
