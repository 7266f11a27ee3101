/*
 * Holds the table page's four data models for the session, validates product tables, and acts as
 * the single listener for ten table event types. Products and ajaxProducts come from the same
 * factory but are separate objects, so editing one table leaves the other unchanged. Each event
 * handler goes through log, which uses a request attribute to clear the events text at the first
 * event of a new request. As a result, getEvents shows only the events of the latest request that
 * fired any.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.events.table.TableAddRowEvent;
import com.elrorio.faces.galileo.events.table.TableCellDblClickedEvent;
import com.elrorio.faces.galileo.events.table.TableCellSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableDeleteRowEvent;
import com.elrorio.faces.galileo.events.table.TableHeaderValueChangedEvent;
import com.elrorio.faces.galileo.events.table.TableNavigationSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableRefreshEvent;
import com.elrorio.faces.galileo.events.table.TableRowsPerPageChangedEvent;
import com.elrorio.faces.galileo.events.table.TableSortSelectedEvent;
import com.elrorio.faces.galileo.events.table.TableValueChangedEvent;
import com.elrorio.faces.galileo.listeners.table.TableAddRowListener;
import com.elrorio.faces.galileo.listeners.table.TableCellDblClickedListener;
import com.elrorio.faces.galileo.listeners.table.TableCellSelectedListener;
import com.elrorio.faces.galileo.listeners.table.TableDeleteRowListener;
import com.elrorio.faces.galileo.listeners.table.TableHeaderValueChangedListener;
import com.elrorio.faces.galileo.listeners.table.TableNavigationSelectedListener;
import com.elrorio.faces.galileo.listeners.table.TableRefreshListener;
import com.elrorio.faces.galileo.listeners.table.TableRowsPerPageChangedListener;
import com.elrorio.faces.galileo.listeners.table.TableSortSelectedListener;
import com.elrorio.faces.galileo.listeners.table.TableValueChangedListener;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.table.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.validator.ValidatorException;

/**
 * Example bean of the table page (session scope): the data of its tables, a validator and a
 * listener of every table event that records the events of the last request.
 */
public class TableBean implements Serializable, TableAddRowListener, TableCellDblClickedListener,
        TableCellSelectedListener, TableDeleteRowListener, TableHeaderValueChangedListener,
        TableNavigationSelectedListener, TableRefreshListener, TableRowsPerPageChangedListener,
        TableSortSelectedListener, TableValueChangedListener {
    /**
     * Two independent product models, one per table, built the same way.
     */
    private DataModelImpl products = createProducts();
    private DataModelImpl ajaxProducts = createProducts();
    /**
     * One-column item lists: A1 to A3 on the left, B1 and B2 on the right.
     */
    private DataModelImpl left = createItems("A", 3);
    private DataModelImpl right = createItems("B", 2);
    /**
     * Holds the events of the latest request that logged any; reset and appended only through log.
     */
    private String events = "";

    /** Rows 1 to 25: Id, Name ("Name Y" down to "Name A"), Price (1.5 each); Name and Price editable. */
    private static DataModelImpl createProducts() {
        List rows = new ArrayList();
        for (int i = 1; i <= 25; i++) {
            // 'Z' - i gives 'Y' for i = 1 and 'A' for i = 25, and the price for i = 4 is 6.0. Each
            // row is wrapped in an ArrayList so it can be changed.
            rows.add(new ArrayList(Arrays.asList(new Object[] {new Integer(i), "Name " + (char) ('Z' - i), new Double(i * 1.5)})));
        }
        DataModelImpl model = new DataModelImpl();
        // The columns Id, Name and Price have indices 0, 1 and 2, which the loop below and
        // validate rely on.
        model.setData(rows, Arrays.asList(new Object[] {"Id", "Name", "Price"}));
        // Column 0, Id, is never set editable, so it stays read only.
        for (int i = 0; i < rows.size(); i++) {
            model.setCellEditable(i, 1, true);
            model.setCellEditable(i, 2, true);
        }
        return model;
    }

    /**
     * Builds a one-column model with aCount rows, each the prefix plus a number; for example, "A"
     * and 3 give A1, A2 and A3.
     */
    private static DataModelImpl createItems(String aPrefix, int aCount) {
        DataModelImpl model = new DataModelImpl();
        model.setData(new ArrayList(), Arrays.asList(new Object[] {"Item"}));
        for (int i = 1; i <= aCount; i++) {
            model.addRow(new Object[] {aPrefix + i});
        }
        return model;
    }

    public DataModelImpl getProducts() {
        return products;
    }

    public DataModelImpl getAjaxProducts() {
        return ajaxProducts;
    }

    public DataModelImpl getLeft() {
        return left;
    }

    public DataModelImpl getRight() {
        return right;
    }

    public String getEvents() {
        return events;
    }

    /**
     * Shows the table's error messages (cell texts it could not take), then rejects a negative
     * price (third column).
     */
    public void validate(FacesContext aContext, UIComponent aComponent, Object aValue) {
        // The validator must be attached to a Table, or this cast throws a ClassCastException.
        Table table = (Table) aComponent;
        // Each message is attached to the table's client id, so it shows with that table.
        for (Iterator it = table.getErrorMessages().iterator(); it.hasNext();) {
            aContext.addMessage(aComponent.getClientId(aContext), new FacesMessage((String) it.next()));
        }
        // Rows are checked in order, and the first negative price ends validation; the messages
        // added above are already in the context when that happens.
        for (int r = 0; r < table.getRowCount(); r++) {
            Object price = table.getValueAt(r, 2);
            // Values that are not numbers are skipped, so only numeric prices are checked; a price
            // of -0.5 throws.
            if (price instanceof Number && ((Number) price).doubleValue() < 0) {
                throw new ValidatorException(new FacesMessage("Price must not be negative"));
            }
        }
    }

    private void log(FacesEvent aEvent, String aText) {
        Map requestMap = FacesContext.getCurrentInstance().getExternalContext().getRequestMap();
        // Map.put returns the previous value, which is null only for the first logged event of a
        // request. That first event clears the text left by an earlier request, and later events
        // in the same request append to it.
        if (requestMap.put("tableBeanLogged", Boolean.TRUE) == null) {
            events = "";
        }
        // Entries are joined with "; ", for example "t1 TableRefresh; t1 TableSortSelected".
        events += (events.length() > 0 ? "; " : "") + aEvent.getComponent().getId() + " " + aText;
    }

    /** The page's "Add row" appends the row; its Name and Price are made editable like the others. */
    public void processTableAddRow(TableAddRowEvent aEvent) {
        // Takes the new row to be the last one, so its index is the row count minus one; with 26
        // rows, that is index 25.
        DataModel model = ((Table) aEvent.getComponent()).getTableDataModel();
        model.setCellEditable(model.getRowCount() - 1, 1, true);
        model.setCellEditable(model.getRowCount() - 1, 2, true);
        log(aEvent, "TableAddRow");
    }

    public void processTableCellDblClicked(TableCellDblClickedEvent aEvent) {
        log(aEvent, "TableCellDblClicked");
    }

    public void processTableCellSelected(TableCellSelectedEvent aEvent) {
        // Arrays.toString lists the selected row indices of the table, for example [0, 2].
        log(aEvent, "TableCellSelected rows " + Arrays.toString(((Table) aEvent.getComponent()).getSelectedRows()));
    }

    public void processTableDeleteRow(TableDeleteRowEvent aEvent) {
        log(aEvent, "TableDeleteRow");
    }

    public void processTableHeaderValueChanged(TableHeaderValueChangedEvent aEvent) {
        log(aEvent, "TableHeaderValueChanged");
    }

    public void processTableNavigationSelected(TableNavigationSelectedEvent aEvent) {
        log(aEvent, "TableNavigationSelected");
    }

    public void processTableRefresh(TableRefreshEvent aEvent) {
        log(aEvent, "TableRefresh");
    }

    public void processTableRowsPerPageChanged(TableRowsPerPageChangedEvent aEvent) {
        log(aEvent, "TableRowsPerPageChanged");
    }

    public void processTableSortSelected(TableSortSelectedEvent aEvent) {
        log(aEvent, "TableSortSelected");
    }

    public void processTableValueChanged(TableValueChangedEvent aEvent) {
        // The row and column come from the event, giving entries such as "TableValueChanged 3,2".
        log(aEvent, "TableValueChanged " + aEvent.getRow() + "," + aEvent.getColumn());
    }
}
