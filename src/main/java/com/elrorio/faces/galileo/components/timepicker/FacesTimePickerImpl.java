/*
 * Adapts the framework time picker to the faces component tree. The constructor builds a
 * TimePickerImpl, rebinds its property storage to this object, and picks a renderer when a web
 * environment exists. Every property accessor then forwards to that wrapped picker, so this class
 * declares no fields of its own.
 */
package com.elrorio.faces.galileo.components.timepicker;

import com.elrorio.faces.galileo.components.base.FacesComponentImpl;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.timepicker.TimePicker;
import com.elrorio.framework.galileo.components.timepicker.TimePickerImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FacesTimePickerImpl extends FacesComponentImpl implements FacesTimePicker
{
    //~ Methods ////////////////////////////////////////////////////////////////

    public String getFamily()
    {
        // Family string shared by every time picker instance.
        return "WebGalileoTimePicker";
    }

    /**
     * Casts the inherited component field to TimePicker; every accessor below reads and writes
     * through it.
     */
    private TimePicker getComponent()
    {
        return (TimePicker) component;
    }

    public FacesTimePickerImpl()
    {
        // The picker needs a storage before super runs, but Java forbids using this inside the
        // super(...) arguments. So an unbound storage is passed first and replaced by one bound to
        // this object right after.
        super(new TimePickerImpl(new FacesPropertiesStorageImpl()));
        ((ComponentBase) getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));

        // Enabled on every time picker instance, whatever the environment.
        setServerSideAction(true);

        // Outside a web environment this constructor assigns no renderer type.
        if (RendererUtils.hasWebEnvironment())
        {
            setRendererType("TimePickerRenderer");
        }
    }

    /**
     * Separator, input field id, style classes and drag-and-drop are passed through unchanged; any
     * defaults or checks belong to the wrapped picker.
     */
    public String getSeparator()
    {
        return getComponent().getSeparator();
    }

    public void setSeparator(String separator)
    {
        getComponent().setSeparator(separator);
    }

    public void setInputFieldId(String id)
    {
        getComponent().setInputFieldId(id);
    }

    public String getInputFieldId()
    {
        return getComponent().getInputFieldId();
    }

    public String getSelectedCellLabelStyleClass()
    {
        return getComponent().getSelectedCellLabelStyleClass();
    }

    public void setSelectedCellLabelStyleClass(String styleClass)
    {
        getComponent().setSelectedCellLabelStyleClass(styleClass);
    }

    public String getCellStyleClass()
    {
        return getComponent().getCellStyleClass();
    }

    public void setCellStyleClass(String styleClass)
    {
        getComponent().setCellStyleClass(styleClass);
    }

    public String getCellLabelStyleClass()
    {
        return getComponent().getCellLabelStyleClass();
    }

    public void setCellLabelStyleClass(String styleClass)
    {
        getComponent().setCellLabelStyleClass(styleClass);
    }

    public String getBorderStyleClass()
    {
        return getComponent().getBorderStyleClass();
    }

    public void setBorderStyleClass(String styleClass)
    {
        getComponent().setBorderStyleClass(styleClass);
    }

    public String getTimePickerWrapperStyleClass()
    {
        return getComponent().getTimePickerWrapperStyleClass();
    }

    public void setTimePickerWrapperStyleClass(String styleClass)
    {
        getComponent().setTimePickerWrapperStyleClass(styleClass);
    }

    public String getDragAndDrop()
    {
        return getComponent().getDragAndDrop();
    }

    public void setDragAndDrop(String value)
    {
        getComponent().setDragAndDrop(value);
    }
}
