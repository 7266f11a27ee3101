/*
 * Maps JSP tag attributes for the time picker onto component attributes. Each setter stores its
 * string value unchanged through setAttribute under a fixed key, and the two getters name the
 * component type and the renderer that draws it.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.timepicker;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/** Tag handler for time picker component.
 *
 */
public class TimePickerTag extends BaseTag {

    public String getComponentType() {
        return "TimePicker";
    }

    public String getRendererType() {
        // The renderer is chosen on each call from RendererUtils.hasWebEnvironment: true gives the
        // time picker's own renderer, and false falls back to the default renderer.
        if (RendererUtils.hasWebEnvironment()) {
            return "TimePickerRenderer";
        }
        else {
            return "DefaultRenderer";
        }
    }

    /**
     * The value is stored under the generic styleClass key, not under a key specific to the time
     * picker.
     */
    public void setTimePickerStyleClass(String styleClass) {
        setAttribute("styleClass", styleClass);
    }

    public void setBorderStyleClass(String styleClass) {
        setAttribute("borderStyleClass", styleClass);
    }

    public void setCellStyleClass(String styleClass) {
        setAttribute("cellStyleClass", styleClass);
    }

    public void setCellLabelStyleClass(String styleClass) {
        setAttribute("cellLabelStyleClass", styleClass);
    }

    public void setSelectedCellLabelStyleClass(String styleClass) {
        setAttribute("selectedCellLabelStyleClass", styleClass);
    }

    public void setSeparator(String separator) {
        setAttribute("separator", separator);
    }

    public void setInputFieldId(String inputFieldId) {
        setAttribute("inputFieldId", inputFieldId);
    }

    public void setTimePickerWrapperStyleClass(String styleClass) {
        setAttribute("timePickerWrapperStyleClass", styleClass);
    }

    /**
     * No conversion is done here, so the raw string is what gets stored.
     */
    public void setDragAndDrop(String dragAndDrop) {
        setAttribute("dragAndDrop", dragAndDrop);
    }


}
