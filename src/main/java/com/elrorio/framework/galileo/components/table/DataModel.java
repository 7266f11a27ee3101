/*
 * Declares the table data API on top of the base DataModel: rows of values addressed by row index
 * and model column index, column identifiers, adding, inserting, moving and removing rows and
 * columns, bulk replacement of all data, per-cell editable, drag and drop flags, and paging
 * through a Cursor. It also creates default Column and ColumnModel objects and row comparators
 * used for sorting.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Table data: a list of rows, each a list of values indexed by model column; column IDs,
 * per-cell flags and a cursor over pages of rows.
 */
public interface DataModel extends com.elrorio.framework.galileo.components.base.DataModel {

    public int getRowOriginalPosition(int aRowIndex);

    public int getRowCount();

    public void setRowCount(int aNewSize);

    public int getColumnCount();

    public void setColumnCount(int aColumnCount);

    /**
     * Sets row and column counts together.
     */
    public void setSize(int aRowCount, int aColumnCount);

    public Object getValueAt(int aRowIndex, int aColumnIndex);

    public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex);

    /**
     * Adds a column under aColumnID with its values given as a list, one per row.
     */
    public void addColumn(Object aColumnID, List aColumnDataList);

    public void addColumn(Object aColumnID, Object[] aColumnData);

    public void removeColumn(int aColumnIndex);

    public void removeColumn(Object aColumnID);

    public void setColumnID(int aColumnIndex, Object aColumnID);

    public Object getColumnID(int aColumnIndex);

    /**
     * Column indexes here are model indexes, the ones Column.getModelIndex returns.
     */
    public int getColumnIndex(Object aColumnID);

    public void setColumnsID(List aColumnsIDList);

    public void setColumnsID(Object[] aColumnsID);

    public void addRow(List aRowDataList);

    public void addRow(Object[] aRowData);

    public void insertRow(int aRowIndex, List aRowDataList);

    public void insertRow(int aRowIndex, Object[] aRowData);

    public void removeRow(int aRowIndex);

    public void moveRow(int aCurrentIndex, int aToIndex);

    public List getRow(int aRowIndex);

    public Iterator getData();

    public List getDataList();

    /**
     * Replaces all rows and states how many columns they have; the overloads below take the rows
     * as a list or an array and the column count or the column identifiers.
     */
    public void setData(List aNewData, int aColumnCount);

    public void setData(Object[][] aNewData, int aColumnCount);

    public void setData(List aNewData, List aColumnsIDsList);

    public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs);

    /** Removes the rows, keeps the columns. */
    public void clearData();

    /**
     * Flags are set per cell, addressed by row index and model column index.
     */
    public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable);

    public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aAllowed);

    public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aAllowed);

    public boolean isCellEditable(int aRowIndex, int aColumnIndex);

    public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex);

    public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex);

    public Cursor getCursor();

    /**
     * Cursor-based methods work on the page the Cursor currently selects; see Cursor for page
     * numbering and size.
     */
    public Iterator getDataByCursor();

    public int getRowCountByCursor();

    public int getFirstRowIndexByCursor();

    public int getLastRowIndexByCursor();

    public void setCursorPageSize(int aPageSize);

    public int getCursorPageSize();

    public int getCursorPagesCount();

    public int getCursorCurrentPage();

    /**
     * These methods move the cursor between pages.
     */
    public void cursorToStart();

    public void cursorToEnd();

    public void cursorStepForward();

    public void cursorStepBackward();

    public boolean isCursorFirstPage();

    public boolean isCursorLastPage();

    /**
     * Builds a Column for the model column at aColumnIndex.
     */
    public Column createDefaultColumn(int aColumnIndex);

    /**
     * Builds a ColumnModel for this data.
     */
    public ColumnModel createDefaultColumnModel();

    /** Compares rows by the value at aIndex with aColumnComparator (natural order if null). */
    public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc);

    /**
     * Reports whether the model holds no data.
     */
    public boolean isEmpty();

    /** Removes the rows and the columns. */
    public void clear();
}
