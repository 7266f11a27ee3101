package com.elrorio.framework.galileo.components.timepicker;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A popup grid of hours and minutes; the picked time goes into the HTML input inputFieldId,
 * hours and minutes joined by the separator.
 */
public interface TimePicker extends Component {

    public String getSeparator();

    public void setSeparator(String aSeparator);

    public String getInputFieldId();

    public void setInputFieldId(String aInputFieldId);

    public String getSelectedCellLabelStyleClass();

    public void setSelectedCellLabelStyleClass(String aStyleClass);

    public String getCellStyleClass();

    public void setCellStyleClass(String aStyleClass);

    public String getCellLabelStyleClass();

    public void setCellLabelStyleClass(String aStyleClass);

    public String getBorderStyleClass();

    public void setBorderStyleClass(String aStyleClass);

    public String getTimePickerWrapperStyleClass();

    public void setTimePickerWrapperStyleClass(String aStyleClass);

    /**
     * "true" makes the popup movable with the mouse.
     */
    public String getDragAndDrop();

    public void setDragAndDrop(String aDragAndDrop);
}
