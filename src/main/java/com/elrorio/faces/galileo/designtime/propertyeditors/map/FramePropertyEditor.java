/*
 * Offers the values of RendererUtils.getTableFrameMap(), in map order, as the choices for "frame"
 * properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FramePropertyEditor extends MapPropertyEditor {

    protected FramePropertyEditor() {
        super(RendererUtils.getTableFrameMap());
    }
    
}
