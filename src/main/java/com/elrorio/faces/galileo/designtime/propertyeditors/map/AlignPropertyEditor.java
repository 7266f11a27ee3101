/*
 * Offers the values of SupportUtils.getAlignsMap(), in map order, as the choices for properties
 * named "align".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class AlignPropertyEditor extends MapPropertyEditor {

    protected AlignPropertyEditor() {
        super(SupportUtils.getAlignsMap());
    }
    
}
