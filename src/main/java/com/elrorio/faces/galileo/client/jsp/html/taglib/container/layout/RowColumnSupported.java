package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.RowColumnSupportedLayoutManager;

/** The <code>RowColumnSupported</code> class provides methods for obtaining or
 * specifying a count of rows and columns in a grid.
 *
 */

public class RowColumnSupported extends GridBasedLayoutSupported {

    /**
     * Adds row and column counts to the grid attributes; the manager class must implement
     * RowColumnSupportedLayoutManager.
     */
    public RowColumnSupported(Class aClassLayoutManager) {
        super(aClassLayoutManager);
    }

    protected RowColumnSupportedLayoutManager getRowColumnSupportedLayout() {
        return (RowColumnSupportedLayoutManager) getLayoutManager();
    }

    /** Sets a count of rows of grid.
     * @param aRows count of rows.
     */
    public void setRows(String aRows) {
        validateValue(aRows, "Count of rows");
        try {
            // Accepts plain decimal integers; "2.5" or a value beyond int range throws
            // NumberFormatException, rewrapped below.
            int rows = Integer.parseInt(aRows);

            // Zero rows passes; only a negative count is rejected.
            validateValue(rows, "Count of rows");
            getRowColumnSupportedLayout().setRows(rows);
        }
        catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /** Returns the count of rows of grid.
     * @return the count of rows of grid.
     */
    public String getRows() {
        return String.valueOf(getRowColumnSupportedLayout().getRows());
    }

    /** Sets a count of columns.
     * @param aColumns count of columns.
     */
    public void setColumns(String aColumns) {
        validateValue(aColumns, "Count of columns");
        try {
            int columns = Integer.parseInt(aColumns);
            validateValue(columns, "Count of columns");

            getRowColumnSupportedLayout().setColumns(columns);
        }
        catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /** Returns the count of columns.
     * @return count of columns.
     */
    public String getColumns() {
        // Returns the stored count as text, e.g. 3 becomes "3".
        return String.valueOf(getRowColumnSupportedLayout().getColumns());
    }

}
