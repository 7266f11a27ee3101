/*
 * Answers table lazy-content Ajax requests by running part of the JSF lifecycle on one table and
 * re-encoding it. isAjaxRequest accepts a request whose table-lazy-content-request parameter is
 * true. handleAjaxRequest finds the table by the component parameter and runs decode, validation
 * and update on it. It then runs the application phase on the whole view, applies a header
 * checkbox value if one was sent, encodes the table and fires the Ajax event.
 */
package com.elrorio.faces.galileo.renderers.table;

import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.table.Table;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TableAjaxPhaseListener extends BaseAjaxPhaseListener {
    private static final String TABLE_LAZY_CONTENT_REQUEST = "table-lazy-content-request";

    public boolean isAjaxRequest(HttpServletRequest request) {
        final String param = request.getParameter(TABLE_LAZY_CONTENT_REQUEST);
        return Boolean
                .valueOf(param).booleanValue();
    }

    public void handleAjaxRequest(FacesContext context, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Nothing is written when the id is missing or names something that is not a Table.
        String tableId = request.getParameter("component");
        if (tableId != null) {
            UIViewRoot viewRoot = context.getViewRoot();
            UIComponent table = viewRoot.findComponent(tableId);
            if (table instanceof Table) {
                // Decode, validate and update run in lifecycle order on the table's subtree only.
                // processApplication runs on the view root, where JSF broadcasts the events queued
                // by the earlier phases.
                table.processDecodes(context);
                table.processValidators(context);
                table.processUpdates(context);
                viewRoot.processApplication(context);

                final String checkVal = request.getParameter("headerCellId");
                // The presence of headerCellId triggers the bulk change before encoding, so the
                // new values appear in the output.
                if (checkVal != null) {
                    checkBoxSelecting((Table)table, checkVal);
                }

                table.encodeBegin(context);
                table.encodeChildren(context);
                table.encodeEnd(context);
                //fire event
                AjaxUtils.fireAjaxEvent(context, request, response, table);
            }
        }
    }

    /**
     * Sets each editable cell of one column, across the cursor's row range, to the given boolean,
     * then selects or deselects that row range. The column is the first selected one, or 0 if none
     * is selected. For example, with columns 1 and 3 selected, rows 10 to 19 in range and val
     * true, the editable cells of column 1 in rows 10 to 19 become true and those rows are
     * selected. Any val other than true, ignoring case, counts as false.
     */
    private void checkBoxSelecting(Table table, String val) {
        int index = 0;
        for (int i = 0; i < table.getColumnCount(); i++) {
            if (table.getColumnSelectionModel().isSelected(i)){
                index = i;
                break;
            }
        }
        int start = table.getTableDataModel().getFirstRowIndexByCursor();
        int finish = table.getTableDataModel().getLastRowIndexByCursor();

        // Both ends of the range are included.
        for (int i = start; i <= finish; i++) {
            if (table.getTableDataModel().isCellEditable(i, index)){
                table.getTableDataModel().setValueAt(Boolean.valueOf(val), i, index);
            }
        }
        if (Boolean.valueOf(val)) {
            table.getRowSelectionModel().setSelectionInterval(new Interval(start, finish));
        } else {
            table.getRowSelectionModel().removeSelectionInterval(new Interval(start, finish));
        }
    }
}
