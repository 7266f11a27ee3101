/*
 * Hands SupportUtils.getScopesMap() to MapPropertyEditor, the same map ScopePropertyEditor uses,
 * through a constructor only subclasses or same-package code can call.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class RowSelectionScopePropertyEditor extends MapPropertyEditor {

    protected RowSelectionScopePropertyEditor() {
        super(SupportUtils.getScopesMap());
    }
}
