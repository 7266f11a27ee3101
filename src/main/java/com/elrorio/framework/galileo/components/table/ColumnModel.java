/*
 * Declares the column collection of a table: adding, inserting, moving and removing columns by
 * view index, lookup by identifier or instance, which view indexes are selected and visible, and
 * table-wide sort, highlight, wrap and move settings. Indexes here are view positions, while
 * Column.getModelIndex gives the position of the values in the data rows.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

import java.util.Iterator;

/**
 * The columns of a table in view order, their selection and sort state.
 */
public interface ColumnModel {

    public void addColumn(Column aTableColumn);

    public void removeColumn(Column aTableColumn);

    public void removeColumn(int aColumnIndex);

    public void insertColumn(Column aTableColumn, int aColumnIndex);

    /**
     * Moves by view index; the column's model index stays the same.
     */
    public void moveColumn(int aColumnIndex, int aNewColumnIndex);

    public int getColumnCount();

    public Iterator getColumns();

    public int getColumnIndex(Object aColumnID);

    public int getColumnIndex(Column aTableColumn);

    /** The column at the view index, null if there is none. */
    public Column findColumn(int aColumnIndex);

    public Column findColumn(Object aColumnID);

    /**
     * View indexes of the selected columns, taken from the column selection model.
     */
    public int[] getSelectedColumns();

    public int getSelectedColumnCount();

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel);

    public ListSelectionModel getColumnSelectionModel();

    /**
     * Text form of the flag.
     */
    public void setColumnSelectionAllowed(String aColumnSelectionAllowed);

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed);

    public boolean isColumnSelectionAllowed();

    public boolean isColumnSortKey(int aColumnIndex);

    /**
     * Takes a view index; passing -1 marks the table unsorted.
     */
    public void setColumnSortedKey(int aColumnIndex);

    /** The sorted column, -1 when unsorted. */
    public int getColumnSortedKey();

    public boolean isColumnSortedAsc();

    public void setColumnSortedAsc(boolean aColumnSortedAsc);

    public boolean isColumnVisible(int aColumnIndex);

    public int getVisibleColumnsCount();

    public int[] getVisibleColumns();

    /**
     * Table-wide setting; the getter reports three states so a model never set can be told apart
     * from an explicit false.
     */
    public void setHighLightAllowed(boolean aHighLightAllowed);

    /** 1 true, 0 false, -1 unset. */
    public int getHighLightAllowed();

    public void setNoWrapMode(boolean aNoWrapMode);

    /** 1 true, 0 false, -1 unset. */
    public int getNoWrapMode();

    public boolean isColumnMoveAllowed();

    public void setColumnMoveAllowed(boolean aColumnMoveAllowed);
}
