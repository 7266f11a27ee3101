/*
 * Offers the values of SupportUtils.getBorderLayoutTypeMap() as choices, and is registered under
 * the generic property name "type".
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class BorderLayoutTypePropertyEditor extends MapPropertyEditor {

    protected BorderLayoutTypePropertyEditor() {
        super(SupportUtils.getBorderLayoutTypeMap());
    }
    
}
