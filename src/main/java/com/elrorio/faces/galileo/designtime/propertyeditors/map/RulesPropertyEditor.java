/*
 * Hands SupportUtils.getTableRulesMap() to MapPropertyEditor through a protected constructor
 * callable only by subclasses or same-package code.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class RulesPropertyEditor extends MapPropertyEditor {

    protected RulesPropertyEditor() {
        super(SupportUtils.getTableRulesMap());
    }
}
