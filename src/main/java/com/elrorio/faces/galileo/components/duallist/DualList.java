package com.elrorio.faces.galileo.components.duallist;

import com.elrorio.faces.galileo.components.base.ComponentConsts;
import com.elrorio.faces.galileo.components.base.WGFUIComponent;

/**
 * The dual list component.
 */
public class DualList extends WGFUIComponent {
    public String getFamily() {
        return ComponentConsts.DUAL_LIST_FAMILY;
    }
}
