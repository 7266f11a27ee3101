package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;

import java.util.Comparator;

/**
 * Sets the default comparator of the enclosing table for a class of cells.
 */
public class SetTableComparatorTag extends SetTableTagSupport {

    public void setComparator(String aComparator) {
        setClassName(aComparator);
    }

    protected void apply(Table aTable, Class aColumnClass, Object aValue) {
        aTable.setDefaultComparatorByClass(aColumnClass, (Comparator) aValue);
    }
}
