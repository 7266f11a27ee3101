/*
 * At its start tag, makes an instance of the class named by "editor", which must be a CellRenderer
 * with a public no-argument constructor, and sets it on the enclosing column.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

/**
 * Sets the cell editor of the enclosing column.
 */
public class SetColumnEditorTag extends SetColumnTagSupport {

    public void setEditor(String aEditor) {
        setClassName(aEditor);
    }

    protected void apply(Column aColumn, Object aValue) {
        aColumn.setCellEditor((CellRenderer) aValue);
    }
}
