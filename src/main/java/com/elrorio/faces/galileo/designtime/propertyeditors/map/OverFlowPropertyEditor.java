/*
 * Hands SupportUtils.getOverFlowMap() to MapPropertyEditor; its protected constructor lets only
 * subclasses or same-package code create one.
 */
package com.elrorio.faces.galileo.designtime.propertyeditors.map;

import com.elrorio.framework.galileo.support.base.SupportUtils;

public class OverFlowPropertyEditor extends MapPropertyEditor {

    protected OverFlowPropertyEditor() {
        super(SupportUtils.getOverFlowMap());
    }
}
