package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

/**
 * The ColumnSelectionTypePropertyEditor defines property editor
 * for columnSelectionType property
 */
public class ColumnSelectionTypePropertyEditor extends MapPropertyEditor {

    /**
     * Offers the selections map values. The same map may back other selection editors.
     */
    protected ColumnSelectionTypePropertyEditor() {
        super(SupportUtils.getSelectionsMap());
    }
    
}
