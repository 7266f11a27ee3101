package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

/**
 * Sets the default editor of the enclosing table for a class of cells.
 */
public class SetTableEditorTag extends SetTableTagSupport {

    public void setEditor(String aEditor) {
        setClassName(aEditor);
    }

    protected void apply(Table aTable, Class aColumnClass, Object aValue) {
        aTable.setDefaultEditorByClass(aColumnClass, (CellRenderer) aValue);
    }
}
