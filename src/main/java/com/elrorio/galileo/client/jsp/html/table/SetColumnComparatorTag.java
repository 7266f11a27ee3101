/*
 * At its start tag, makes an instance of the class named by "comparator", which needs a public
 * no-argument constructor, and sets it on the enclosing column.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;

import java.util.Comparator;

/**
 * Sets the comparator of the enclosing column.
 */
public class SetColumnComparatorTag extends SetColumnTagSupport {

    public void setComparator(String aComparator) {
        setClassName(aComparator);
    }

    protected void apply(Column aColumn, Object aValue) {
        aColumn.setComparator((Comparator) aValue);
    }
}
