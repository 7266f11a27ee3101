/*
 * At its start tag, makes an instance of the class named by "renderer", which must be a
 * CellRenderer with a public no-argument constructor, and sets it as the enclosing column's cell
 * renderer.
 */
package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

/**
 * Sets the cell renderer of the enclosing column.
 */
public class SetColumnRendererTag extends SetColumnTagSupport {

    public void setRenderer(String aRenderer) {
        setClassName(aRenderer);
    }

    protected void apply(Column aColumn, Object aValue) {
        aColumn.setCellRenderer((CellRenderer) aValue);
    }
}
