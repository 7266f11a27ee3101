/*
 * Offers the values of SupportUtils.getLayoutDirectionsMap(), in map order, as the choices for
 * "direction" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class DirectionPropertyEditor extends MapPropertyEditor {

    protected DirectionPropertyEditor() {
        super(SupportUtils.getLayoutDirectionsMap());
    }
    
}
