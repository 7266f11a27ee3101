/*
 * Offers the values of RendererUtils.getTableEditMap(), in map order, as the choices for
 * "editorMode" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class EditorModePropertyEditor extends MapPropertyEditor {

    protected EditorModePropertyEditor() {
        super(RendererUtils.getTableEditMap());
    }
    
}
