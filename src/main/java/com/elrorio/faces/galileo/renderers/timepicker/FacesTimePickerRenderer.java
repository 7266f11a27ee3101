/*
 * Hands each time picker component a TimePickerRendererImpl built around it, so HTML output for
 * the component comes from that framework renderer.
 */
package com.elrorio.faces.galileo.renderers.timepicker;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.timepicker.TimePickerRendererImpl;

/**
 * Renderer for the time picker component.
 * 
 */
public class FacesTimePickerRenderer extends FacesRenderer
{
    /**
     * The cast means only ComponentBase instances can be passed here.
     */
    protected void setRenderer(Component component) {
        ((ComponentBase) component).setRenderer(new TimePickerRendererImpl(component));
    }
}
