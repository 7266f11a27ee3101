package com.elrorio.galileo.client.jsp.html.table;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

/**
 * Sets the default renderer of the enclosing table for a class of cells.
 */
public class SetTableRendererTag extends SetTableTagSupport {

    public void setRenderer(String aRenderer) {
        setClassName(aRenderer);
    }

    protected void apply(Table aTable, Class aColumnClass, Object aValue) {
        aTable.setDefaultRendererByClass(aColumnClass, (CellRenderer) aValue);
    }
}
