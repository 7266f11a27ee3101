/*
 * Adds explicit row and column counts to grid layouts, both -1 until set. The setters reject zero
 * and negative values with IllegalArgumentException, so once set a count stays positive and can't
 * return to -1.
 */
package com.elrorio.faces.galileo.support.container.layout;

abstract public class RowColumnSupportedLayoutManager extends GridBasedLayoutManagerImpl {
    protected int fColumns = -1;
    protected int fRows = -1;

    public void setRows(int aRows) {
        validateValue(aRows, "A count of rows");
        fRows = aRows;
    }

    public int getRows() {
        return fRows;
    }

    public void setColumns(int aColumns) {
        validateValue(aColumns, "A count of columns");
        fColumns = aColumns;
    }

    public int getColumns() {
        return fColumns;
    }

    private static void validateValue(int aValue, String aName) {
        if (aValue <= 0) {
            throw new IllegalArgumentException("LayoutManager: " + aName + " can't be negative.");
        }
    }
}
