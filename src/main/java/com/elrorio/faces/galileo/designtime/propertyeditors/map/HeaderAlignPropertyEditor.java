/*
 * Offers the values of ToolbarImpl.getHeaderAlignTypes(), in map order, as the choices for
 * "headerAlign" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;

public class HeaderAlignPropertyEditor extends MapPropertyEditor {

    protected HeaderAlignPropertyEditor() {
        super(ToolbarImpl.getHeaderAlignTypes());
    }

}
