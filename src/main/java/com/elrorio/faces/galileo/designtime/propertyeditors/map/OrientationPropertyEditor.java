/*
 * Offers the values of SupportUtils.getOrientationsMap(), in map order, as the choices for
 * "orientation" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class OrientationPropertyEditor extends MapPropertyEditor {

    protected OrientationPropertyEditor() {
        super(SupportUtils.getOrientationsMap());
    }
    
}
