/*
 * Produces the HTML for one table cell, either as escaped text or, in editor mode, as a text input
 * or a select list. makeRender reads the cell value and column settings from the table, row and
 * column set beforehand, so those three setters must run first; TableRendererImpl.renderCell does
 * this for every cell. Editor markup gets change, focus and blur handlers from the interface
 * manager's script function names. When the column asks for it, the change handler first calls
 * valueChanged on the table's script object.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.Serializable;

/**
 * Shows the value as text; as an editor, a text input named ID_cell_ROW_COLUMN (a list of the
 * interface manager's editor data model when it has one) that tells the table script of a change.
 */
public class DefaultCellRenderer implements CellRenderer, Serializable {
    /**
     * This per-cell state is overwritten by the setters, so one instance can serve many cells as
     * long as it is reconfigured before each makeRender.
     */
    private Table table;
    private int rowIndex;
    private int columnIndex;
    /**
     * Fixed at construction; the no-argument constructor gives a display-only renderer.
     */
    private boolean editor;

    public DefaultCellRenderer() {
    }

    public DefaultCellRenderer(boolean aEditor) {
        editor = aEditor;
    }

    /** The text a value is shown and edited as. */
    public static String getText(Object aValue) {
        // Null becomes an empty string. The same text is used for display, for the editor value
        // and for matching select options; TableRendererImpl also uses it for header values.
        return aValue == null ? "" : aValue.toString();
    }

    public void setTable(Table aTable) {
        table = aTable;
    }

    public void setRowIndex(int aRowIndex) {
        rowIndex = aRowIndex;
    }

    public void setColumnIndex(int aColumnIndex) {
        columnIndex = aColumnIndex;
    }

    public String makeRender() {
        String text = getText(table.getValueAt(rowIndex, columnIndex));
        if (!editor) {
            // Display mode escapes &, < and > through TableRendererImpl.escape.
            return TableRendererImpl.escape(text);
        }
        InterfaceManager im = table.getInterfaceManager();
        // Example: table id "t", row 4, view column 2 give the name "t_cell_4_2", and cell becomes
        // "4,2" for the script calls.
        String name = table.getId() + "_cell_" + rowIndex + "_" + columnIndex;
        String cell = rowIndex + "," + columnIndex;
        // The valueChanged call goes before the user's change function, and both run in one
        // onchange attribute; each part is empty when not configured, and event() then drops the
        // attribute.
        String change = table.getTableColumnModel().findColumn(columnIndex).isTableValueChangedAction()
            ? TableRendererImpl.getVarName(table) + ".valueChanged(" + cell + ");" : "";
        // A non-null editor data model for this cell turns the editor into a select list instead
        // of a text input.
        ListDataModel list = im.getEditorDataModel(rowIndex, columnIndex);
        StringBuffer sb = new StringBuffer(list != null ? "<select" : "<input type=\"text\"");
        sb.append(RenderingUtils.getProperty("id", name)).append(RenderingUtils.getProperty("name", name))
            .append(TableRendererImpl.event("onchange", change + TableRendererImpl.call(im.getJScriptFunctionOnEditDataChanged(rowIndex, columnIndex), cell)))
            .append(TableRendererImpl.event("onfocus", TableRendererImpl.call(im.getJScriptFunctionOnEditFocus(rowIndex, columnIndex), cell)))
            .append(TableRendererImpl.event("onblur", TableRendererImpl.call(im.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), cell)));
        if (list == null) {
            // maxlength is written only when the column's maximum is positive.
            int maxLength = table.getColumnMaxLength(columnIndex);
            return sb.append(RenderingUtils.getProperty("value", text)).append(maxLength > 0 ? RenderingUtils.getProperty("maxlength", String.valueOf(maxLength)) : "")
                .append("/>").toString();
        }
        sb.append(">");
        // An option is selected when its text equals the cell text exactly, so every option with
        // matching text is marked. Options carry no value attribute, so their text is what gets
        // submitted.
        for (int i = 0; i < list.getSize(); i++) {
            String option = getText(list.getValuetAt(i));
            sb.append("<option").append(option.equals(text) ? " selected=\"selected\"" : "").append(">")
                .append(TableRendererImpl.escape(option)).append("</option>");
        }
        return sb.append("</select>").toString();
    }
}
