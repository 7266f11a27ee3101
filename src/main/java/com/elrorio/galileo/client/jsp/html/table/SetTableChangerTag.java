package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.CellModifier;

/**
 * Sets the default cell changer of the enclosing table for a class of cells.
 */
public class SetTableChangerTag extends SetTableTagSupport {

    public void setChanger(String aChanger) {
        setClassName(aChanger);
    }

    protected void apply(Table aTable, Class aColumnClass, Object aValue) {
        aTable.setDefaultCellChangerByClass(aColumnClass, (CellModifier) aValue);
    }
}
