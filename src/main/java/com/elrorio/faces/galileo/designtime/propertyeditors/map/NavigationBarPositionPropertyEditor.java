/*
 * Offers the values of RendererUtils.getTableNavigationPosition(), in map order, as the choices
 * for properties named "navigationBarPosition".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class NavigationBarPositionPropertyEditor extends MapPropertyEditor {
    
    protected NavigationBarPositionPropertyEditor() {
        super(RendererUtils.getTableNavigationPosition());
    }
    
}
