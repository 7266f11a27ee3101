/*
 * Offers the values of ToolbarImpl.getItemTextOrientationTypes() as choices, and is registered
 * under the property name "iconMode".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;

public class IconModePropertyEditor extends MapPropertyEditor {

    protected IconModePropertyEditor() {
        super(ToolbarImpl.getItemTextOrientationTypes());
    }

}
