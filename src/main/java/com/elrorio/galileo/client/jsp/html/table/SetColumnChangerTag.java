/*
 * At its start tag, makes an instance of the class named by "changer", which needs a public
 * no-argument constructor, and sets it as the enclosing column's cell changer.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.CellModifier;

/**
 * Sets the cell changer of the enclosing column.
 */
public class SetColumnChangerTag extends SetColumnTagSupport {

    public void setChanger(String aChanger) {
        setClassName(aChanger);
    }

    protected void apply(Column aColumn, Object aValue) {
        aColumn.setCellChanger((CellModifier) aValue);
    }
}
