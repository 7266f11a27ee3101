/*
 * Offers the values of SupportUtils.getValignsMap(), in map order, as the choices for
 * "defaultvAlign" properties.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class DefaultvAlignPropertyEditor extends MapPropertyEditor {

    protected DefaultvAlignPropertyEditor() {
        super(SupportUtils.getValignsMap());
    }

}
