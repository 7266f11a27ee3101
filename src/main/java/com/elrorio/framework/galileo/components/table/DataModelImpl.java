/*
 * Holds a table's rows as mutable lists of cell values, along with column IDs, a column count,
 * per-cell boolean flags and a paging cursor. Rows live in data. original is a snapshot of the row
 * order taken at setData, which getRowOriginalPosition searches to find where a row started.
 * cellFlags is keyed by row object identity, so flags need no index bookkeeping when rows move.
 * The cursor methods turn the cursor's page size and current page into a row range, which
 * getDataByCursor iterates. RowComparator orders rows by a single column.
 */
package com.elrorio.framework.galileo.components.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Rows are the lists given to setData (kept, not copied, so edits reach them). Cell flags
 * follow their row when rows are sorted, moved or removed.
 */
public class DataModelImpl implements DataModel, Serializable {
    /**
     * After setData(List, ...) this is the caller's own list, so row edits and clearData change
     * that list too.
     */
    private List data = new ArrayList();
    /**
     * Rows added after setData are not in this snapshot, so getRowOriginalPosition returns -1 for
     * them.
     */
    private List original = new ArrayList();
    private List columnIDs = new ArrayList();
    /**
     * Kept apart from the rows, which may be shorter or longer than this count; getValueAt and
     * setValueAt both cope with short rows.
     */
    private int columnCount;
    /**
     * Values are flag maps keyed by a kind letter plus a column index, such as "e2". Identity keys
     * matter here: List.hashCode changes whenever a cell changes, so a HashMap would lose the
     * entry after an edit. Identity also keeps separate flags for two rows with equal contents.
     */
    private Map cellFlags = new IdentityHashMap();
    private Cursor cursor = new Cursor();

    /**
     * Matches by reference rather than equals, so rows with equal values still map to their own
     * start positions.
     */
    public int getRowOriginalPosition(int aRowIndex) {
        Object row = data.get(aRowIndex);
        for (int i = 0; i < original.size(); i++) {
            if (original.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    public int getRowCount() {
        return data.size();
    }

    public void setRowCount(int aNewSize) {
        // Trims from the end, so the surviving rows keep their indexes.
        while (data.size() > aNewSize) {
            data.remove(data.size() - 1);
        }
        while (data.size() < aNewSize) {
            // Each new row is a resizable ArrayList of columnCount nulls. The copy matters because
            // the Arrays.asList view is fixed-size, and setValueAt's padding would fail on it.
            data.add(new ArrayList(Arrays.asList(new Object[columnCount])));
        }
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Only the count changes; existing rows are not padded or trimmed.
     */
    public void setColumnCount(int aColumnCount) {
        columnCount = aColumnCount;
    }

    public void setSize(int aRowCount, int aColumnCount) {
        // The column count is set first, so the rows that setRowCount adds get the new width.
        setColumnCount(aColumnCount);
        setRowCount(aRowCount);
    }

    public Object getValueAt(int aRowIndex, int aColumnIndex) {
        List row = getRow(aRowIndex);
        // A row shorter than the column reads as null there instead of throwing.
        return aColumnIndex < row.size() ? row.get(aColumnIndex) : null;
    }

    public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
        List row = getRow(aRowIndex);
        // Pads a short row with nulls: writing column 4 of a two-cell row adds three nulls, then
        // sets index 4.
        while (row.size() <= aColumnIndex) {
            row.add(null);
        }
        row.set(aColumnIndex, aValue);
    }

    public void addColumn(Object aColumnID, List aColumnDataList) {
        // The new column sits at index columnCount, so the ID list and every row are extended
        // there before the count rises.
        setColumnID(columnCount, aColumnID);
        for (int i = 0; i < data.size(); i++) {
            // Rows past the end of aColumnDataList get null, and extra list entries are ignored.
            setValueAt(i < aColumnDataList.size() ? aColumnDataList.get(i) : null, i, columnCount);
        }
        columnCount++;
    }

    public void addColumn(Object aColumnID, Object[] aColumnData) {
        // A fixed-size view is enough here because the list is only read.
        addColumn(aColumnID, Arrays.asList(aColumnData));
    }

    public void removeColumn(int aColumnIndex) {
        // The ID list may be shorter than the column count, so it is trimmed only when it reaches
        // this column.
        if (aColumnIndex < columnIDs.size()) {
            columnIDs.remove(aColumnIndex);
        }
        for (int i = 0; i < data.size(); i++) {
            if (aColumnIndex < getRow(i).size()) {
                getRow(i).remove(aColumnIndex);
            }
        }
        // Renumbers the flag keys so that flags still name the same cells after the removal.
        shiftCellFlags(aColumnIndex);
        columnCount--;
    }

    private void shiftCellFlags(int aColumnIndex) {
        // For each row's flag map, drops the keys of the removed column and moves later columns
        // down by one: removing column 1 turns {e0, e1, d3} into {e0, d2}. The rebuilt entries go
        // back into the same map object, so cellFlags itself needs no update.
        for (Iterator rows = cellFlags.values().iterator(); rows.hasNext();) {
            Map flags = (Map) rows.next();
            Map shifted = new HashMap();
            for (Iterator keys = flags.entrySet().iterator(); keys.hasNext();) {
                Map.Entry entry = (Map.Entry) keys.next();
                String key = (String) entry.getKey();
                // Everything after the kind letter is the column, so a multi-digit key such as
                // "p12" parses as 12.
                int column = Integer.parseInt(key.substring(1));
                if (column != aColumnIndex) {
                    shifted.put(key.charAt(0) + String.valueOf(column > aColumnIndex ? column - 1 : column), entry.getValue());
                }
            }
            flags.clear();
            flags.putAll(shifted);
        }
    }

    public void removeColumn(Object aColumnID) {
        removeColumn(getColumnIndex(aColumnID));
    }

    public void setColumnID(int aColumnIndex, Object aColumnID) {
        // Pads with null IDs, so setting index 3 on an empty list first adds three nulls.
        while (columnIDs.size() <= aColumnIndex) {
            columnIDs.add(null);
        }
        columnIDs.set(aColumnIndex, aColumnID);
    }

    public Object getColumnID(int aColumnIndex) {
        return aColumnIndex < columnIDs.size() ? columnIDs.get(aColumnIndex) : null;
    }

    public int getColumnIndex(Object aColumnID) {
        // Uses equals, so when IDs repeat the first match wins; an unknown ID gives -1.
        return columnIDs.indexOf(aColumnID);
    }

    public void setColumnsID(List aColumnsIDList) {
        // Copies the list, so later changes to the argument do not reach the model.
        columnIDs = new ArrayList(aColumnsIDList);
    }

    public void setColumnsID(Object[] aColumnsID) {
        setColumnsID(Arrays.asList(aColumnsID));
    }

    public void addRow(List aRowDataList) {
        // Stored as given; the list must be resizable if setValueAt is to pad it.
        data.add(aRowDataList);
    }

    public void addRow(Object[] aRowData) {
        // Copied into an ArrayList so the row can grow.
        addRow(new ArrayList(Arrays.asList(aRowData)));
    }

    public void insertRow(int aRowIndex, List aRowDataList) {
        data.add(aRowIndex, aRowDataList);
    }

    public void insertRow(int aRowIndex, Object[] aRowData) {
        insertRow(aRowIndex, new ArrayList(Arrays.asList(aRowData)));
    }

    public void removeRow(int aRowIndex) {
        // The removed row is itself the key, so its flags are dropped with it.
        cellFlags.remove(data.remove(aRowIndex));
    }

    public void moveRow(int aCurrentIndex, int aToIndex) {
        // aToIndex counts positions after the removal: moving row 0 to 2 in [A,B,C,D,E] gives
        // [B,C,A,D,E].
        data.add(aToIndex, data.remove(aCurrentIndex));
    }

    public List getRow(int aRowIndex) {
        // Returns the stored list itself, so writes through it change the model.
        return (List) data.get(aRowIndex);
    }

    public Iterator getData() {
        return data.iterator();
    }

    public List getDataList() {
        return data;
    }

    public void setData(List aNewData, int aColumnCount) {
        // Keeps the caller's list as the data and snapshots its current order into original.
        data = aNewData;
        original = new ArrayList(aNewData);
        columnCount = aColumnCount;
        cellFlags.clear();
    }

    public void setData(Object[][] aNewData, int aColumnCount) {
        List rows = new ArrayList();
        for (int i = 0; i < aNewData.length; i++) {
            // Each array row becomes a resizable ArrayList.
            rows.add(new ArrayList(Arrays.asList(aNewData[i])));
        }
        setData(rows, aColumnCount);
    }

    public void setData(List aNewData, List aColumnsIDsList) {
        setData(aNewData, aColumnsIDsList.size());
        setColumnsID(aColumnsIDsList);
    }

    public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs) {
        setData(aNewData, aColumnColumnsIDs.length);
        setColumnsID(aColumnColumnsIDs);
    }

    public void clearData() {
        // Column IDs and the column count stay; clear also resets those.
        data.clear();
        cellFlags.clear();
    }

    public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable) {
        // The kind letters "e", "d" and "p" share one key space per row, so they must differ.
        setCellFlag("e", aRowIndex, aColumnIndex, aEditable);
    }

    public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aAllowed) {
        setCellFlag("d", aRowIndex, aColumnIndex, aAllowed);
    }

    public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aAllowed) {
        setCellFlag("p", aRowIndex, aColumnIndex, aAllowed);
    }

    public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
        // Unset cells are not editable, while drag and drop default to allowed.
        return getCellFlag("e", aRowIndex, aColumnIndex, false);
    }

    public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex) {
        return getCellFlag("d", aRowIndex, aColumnIndex, true);
    }

    public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex) {
        return getCellFlag("p", aRowIndex, aColumnIndex, true);
    }

    private void setCellFlag(String aKind, int aRowIndex, int aColumnIndex, boolean aValue) {
        // getRow throws for a row out of range, unlike getCellFlag.
        List row = getRow(aRowIndex);
        Map flags = (Map) cellFlags.get(row);
        if (flags == null) {
            cellFlags.put(row, flags = new HashMap());
        }
        flags.put(aKind + aColumnIndex, Boolean.valueOf(aValue));
    }

    private boolean getCellFlag(String aKind, int aRowIndex, int aColumnIndex, boolean aDefault) {
        // A row index out of range yields the default instead of an exception.
        Map flags = aRowIndex >= 0 && aRowIndex < data.size() ? (Map) cellFlags.get(getRow(aRowIndex)) : null;
        Object value = flags == null ? null : flags.get(aKind + aColumnIndex);
        return value == null ? aDefault : ((Boolean) value).booleanValue();
    }

    public Cursor getCursor() {
        return cursor;
    }

    public Iterator getDataByCursor() {
        // The subList end is exclusive, hence the +1. With no rows the range is 0 to 0 and the
        // iterator is empty.
        return data.subList(getFirstRowIndexByCursor(), getLastRowIndexByCursor() + 1).iterator();
    }

    public int getRowCountByCursor() {
        // With 23 rows, page size 10 and page 2, this gives 22 - 20 + 1 = 3 rows.
        return getLastRowIndexByCursor() - getFirstRowIndexByCursor() + 1;
    }

    public int getFirstRowIndexByCursor() {
        // A page size of 0 or less means no paging, so the range starts at row 0.
        return cursor.getPageSize() > 0 ? getCursorCurrentPage() * cursor.getPageSize() : 0;
    }

    public int getLastRowIndexByCursor() {
        int size = cursor.getPageSize();
        // With 23 rows, page size 10 and page 2, the last row is min(23, 30) - 1 = 22. Unpaged, it
        // is the last row, or -1 when the table is empty.
        return size > 0 ? Math.min(data.size(), getFirstRowIndexByCursor() + size) - 1 : data.size() - 1;
    }

    public void setCursorPageSize(int aPageSize) {
        cursor.setPageSize(aPageSize);
    }

    public int getCursorPageSize() {
        return cursor.getPageSize();
    }

    public int getCursorPagesCount() {
        int size = cursor.getPageSize();
        // Ceiling division: 23 rows at 10 per page give (23 + 9) / 10 = 3 pages. An empty table
        // still counts as one page.
        return size > 0 ? Math.max(1, (data.size() + size - 1) / size) : 1;
    }

    /** The cursor page, kept within the pages there are. */
    public int getCursorCurrentPage() {
        // Only the value returned is clamped; the stored page number is left unchanged.
        return Math.max(0, Math.min(cursor.getCurrentPage(), getCursorPagesCount() - 1));
    }

    public void cursorToStart() {
        cursor.setCurrentPage(0);
    }

    public void cursorToEnd() {
        // On an empty table the page count is 1, so this moves to page 0.
        cursor.setCurrentPage(getCursorPagesCount() - 1);
    }

    public void cursorStepForward() {
        // Steps from the clamped page, so an out-of-range stored number still lands on a valid
        // page.
        cursor.setCurrentPage(Math.min(getCursorCurrentPage() + 1, getCursorPagesCount() - 1));
    }

    public void cursorStepBackward() {
        cursor.setCurrentPage(Math.max(getCursorCurrentPage() - 1, 0));
    }

    public boolean isCursorFirstPage() {
        return getCursorCurrentPage() == 0;
    }

    public boolean isCursorLastPage() {
        return getCursorCurrentPage() == getCursorPagesCount() - 1;
    }

    /** Named by the column ID (else "Column" and its number), of the class of its first value. */
    public Column createDefaultColumn(int aColumnIndex) {
        Object id = getColumnID(aColumnIndex);
        Column column = new ColumnImpl(id != null ? id.toString() : "Column" + (aColumnIndex + 1), aColumnIndex);
        // The first non-null cell decides the class; if every cell is null, setColumnClass is
        // never called. Column 0 with no ID is named "Column1".
        for (int i = 0; i < data.size(); i++) {
            if (getValueAt(i, aColumnIndex) != null) {
                column.setColumnClass(getValueAt(i, aColumnIndex).getClass());
                break;
            }
        }
        return column;
    }

    public ColumnModel createDefaultColumnModel() {
        ColumnModel columnModel = new ColumnModelImpl();
        for (int i = 0; i < columnCount; i++) {
            columnModel.addColumn(createDefaultColumn(i));
        }
        return columnModel;
    }

    public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
        // aIndex is the column that the comparator reads from each row.
        return new RowComparator(aColumnComparator, aIndex, aAsc);
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void clear() {
        // The cursor is left unchanged.
        clearData();
        columnIDs.clear();
        columnCount = 0;
    }

    /** Nulls first in ascending order. */
    private static class RowComparator implements Comparator, Serializable {
        private Comparator comparator;
        private int index;
        private boolean asc;

        RowComparator(Comparator aComparator, int aIndex, boolean aAsc) {
            comparator = aComparator;
            index = aIndex;
            asc = aAsc;
        }

        public int compare(Object aRow1, Object aRow2) {
            // A row too short for the column compares as null there.
            Object v1 = index < ((List) aRow1).size() ? ((List) aRow1).get(index) : null;
            Object v2 = index < ((List) aRow2).size() ? ((List) aRow2).get(index) : null;
            int result;
            if (v1 == null || v2 == null) {
                // Null sorts below any value, and two nulls are equal.
                result = v1 == null ? (v2 == null ? 0 : -1) : 1;
            } else if (comparator != null) {
                result = comparator.compare(v1, v2);
            } else {
                // Without a comparator the values must be Comparable, or a ClassCastException is
                // thrown.
                result = ((Comparable) v1).compareTo(v2);
            }
            // Descending order negates the result, which also moves nulls to the end.
            return asc ? result : -result;
        }
    }
}
