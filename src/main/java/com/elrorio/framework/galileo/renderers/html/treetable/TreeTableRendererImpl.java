/*
 * Changes only which rows are drawn and how the tree column's cells are built; the rest of the
 * table output is inherited. Rows follow the tree table's visible row list, and each tree column
 * cell gets a fresh TreeEditor.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Renders a tree table as a table of the rows under open folders, its tree column by TreeEditor.
 */
public class TreeTableRendererImpl extends TableRendererImpl {

    public TreeTableRendererImpl(Component aComponent) {
        super(aComponent);
    }

    protected String renderRows(Table aTable) throws RendererException {
        StringBuffer sb = new StringBuffer();
        int[] rows = ((TreeTable) aTable).getVisibleRows();
        // A positive visible row count caps the output, e.g. 10 visible rows with a limit of 5
        // draws the first 5; zero or less draws them all.
        int count = aTable.getVisibleRowCount() > 0 ? Math.min(rows.length, aTable.getVisibleRowCount()) : rows.length;
        int[] columns = aTable.getVisibleColumns();
        for (int i = 0; i < count; i++) {
            // r is the model row index, so the row id, row height and cell lookups all use it
            // rather than the row's position on screen.
            int r = rows[i];
            sb.append("<tr").append(RenderingUtils.getProperty("id", aTable.getId() + "_r" + r))
                .append(RenderingUtils.getProperty("height", aTable.getInterfaceManager().getRowHeight(r))).append(">");
            for (int c = 0; c < columns.length; c++) {
                sb.append(getCellStartTDtag(aTable, r, columns[c])).append(renderCell(aTable, r, columns[c])).append("</td>");
            }
            sb.append("</tr>\n");
        }
        return sb.toString();
    }

    protected String renderCell(Table aTable, int aRow, int aColumn) throws RendererException {
        if (aColumn != ((TreeTable) aTable).getTreeColumnIndex()) {
            return super.renderCell(aTable, aRow, aColumn);
        }
        // A new editor per cell, with all three setters called before makeRender.
        TreeEditor editor = new TreeEditor();
        editor.setTable(aTable);
        editor.setRowIndex(aRow);
        editor.setColumnIndex(aColumn);
        return editor.makeRender();
    }
}
