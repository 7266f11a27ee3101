package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.InterfaceManager;

/**
 * The page variable of a interface manager tag.
 */
public class InterfaceManagerTei extends ModelVariableTei {

    public InterfaceManagerTei() {
        super(InterfaceManager.class);
    }
}
