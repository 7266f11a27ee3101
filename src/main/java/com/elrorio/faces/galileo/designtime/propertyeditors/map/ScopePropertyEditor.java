/*
 * Hands SupportUtils.getScopesMap() to MapPropertyEditor; unlike its protected siblings, its
 * constructor is public, so any code can create one.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class ScopePropertyEditor extends MapPropertyEditor {

    public ScopePropertyEditor() {
        super(SupportUtils.getScopesMap());
    }
}
