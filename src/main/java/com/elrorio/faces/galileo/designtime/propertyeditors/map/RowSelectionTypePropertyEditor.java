/*
 * Hands SupportUtils.getSelectionsMap() to MapPropertyEditor through a protected constructor, so
 * only subclasses or same-package code create one.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class RowSelectionTypePropertyEditor extends MapPropertyEditor {

    protected RowSelectionTypePropertyEditor() {
        super(SupportUtils.getSelectionsMap());
    }
}
