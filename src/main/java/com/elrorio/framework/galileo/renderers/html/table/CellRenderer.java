package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;

/**
 * Renders the content of one cell, or its editor; told the table and cell before each use.
 */
public interface CellRenderer {

    public void setTable(Table aTable);

    public void setRowIndex(int aRowIndex);

    /** A view column index. */
    public void setColumnIndex(int aColumnIndex);

    public String makeRender() throws RendererException;
}
