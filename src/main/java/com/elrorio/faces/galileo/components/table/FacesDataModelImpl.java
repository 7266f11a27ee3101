package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.Cursor;
import com.elrorio.framework.galileo.components.table.DataModelImpl;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation for Faces table data model.
 */
public class FacesDataModelImpl extends FacesComponentModelBaseImpl implements FacesDataModel {
	/**
	 * The one DataModelImpl that holds rows, column ids, cell flags and the paging cursor. It is
	 * built in the constructor and nothing in this class replaces it.
	 */
	DataModelImpl dataModel;

	/**
	 * Each instance gets its own DataModelImpl, so two wrappers never share rows or cursor state.
	 */
	public FacesDataModelImpl() {
		dataModel = new DataModelImpl();
	}

	/**
	 * Returns the delegate itself, so edits made through it are visible through this wrapper.
	 */
	public DataModelImpl getModel() {
		return dataModel;
	}
	
	/**
	 * Returns the visual index of row that displays
	 * the row with index = <code>rowIndex</code>
	 * @param rowIndex The index of the real row
	 * @return The visual index of the row with index <code>rowIndex</code>
	 */
	public int getRowOriginalPosition(int rowIndex) {
		// Forwards the index unchanged; the mapping between real and visual row order is kept by
		// DataModelImpl.
		return getModel().getRowOriginalPosition(rowIndex);
	}

	/**
	 * Returns number of rows in the table.
	 * @return number of rows in the table
	 */
	public int getRowCount() {
		return getModel().getRowCount();
	}


	/**
	 * Sets new number of rows in the table.
	 * @param aNewSize The new desired number of rows
	 * @custom.requires aNewSize > -1
	 */
	public void setRowCount(int aNewSize) {
		// The contract allows zero, giving a table with no rows; what happens to rows beyond a
		// smaller size is up to the delegate.
		getModel().setRowCount(aNewSize);
	}

	/**
	 * Returns number of columns in the table.
	 * @return number of columns in the table
	 */
	public int getColumnCount() {
		return getModel().getColumnCount();
	}

	/**
	 * Sets new number of columns in the table.
	 * @param aColumnCount The new desired number of columns
	 * @custom.requires aColumnCount > -1
	 */
	public void setColumnCount(int aColumnCount) {
		getModel().setColumnCount(aColumnCount);
	}

	/**
	 * Sets new size of table.
	 * @param aRowCount New number of rows
	 * @param aColumnCount New number of columns
	 */
	public void setSize(int aRowCount, int aColumnCount) {
		getModel().setSize(aRowCount, aColumnCount);
	}

	/**
	 * Returns Value stored by specified row and column indexes.
	 * @param aRowIndex Index of the row being looked up
	 * @param aColumnIndex Index of the column being looked up
	 * @return Returns The value stored at specified row and column indexes
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public Object getValueAt(int aRowIndex, int aColumnIndex) {
		return getModel().getValueAt(aRowIndex, aColumnIndex);
	}

	/**
	 * Stores the value into specified row and column.
	 * @param aValue New value to be stored
	 * @param aRowIndex specifi the row number
	 * @param aColumnIndex specifi the column number
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
		getModel().setValueAt(aValue, aRowIndex, aColumnIndex);
	}


	/**
	 * Add new column to the data table.
	 * @param aColumnID Identifier of the column being added
	 * @param aColumnDataList List representing column data list
	 */
	public void addColumn(Object aColumnID, java.util.List aColumnDataList) {
		getModel().addColumn(aColumnID, aColumnDataList);
	}

	/**
	 * Add new column to the data table.
	 * @param aColumnID Identifier of the column being added
	 * @param aColumnData Array representing column data list
	 * @custom.requires aColumnID is not null
	 */
	public void addColumn(Object aColumnID, Object[] aColumnData) {
		getModel().addColumn(aColumnID, aColumnData);
	}

	/**
	 * Remove specified column form the data table.
	 * @param aColumnIndex Index of the column being removed
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void removeColumn(int aColumnIndex) {
		getModel().removeColumn(aColumnIndex);
	}

	/**
	 * Removes column from the data table.
	 * @param aColumnID Identifier of the column to be removed
	 * @custom.requires aColumnId is not null
	 */
	public void removeColumn(Object aColumnID) {
		// As with findColumn, a boxed Integer comes here by static type and is treated as an
		// identifier, not as a position.
		getModel().removeColumn(aColumnID);
	}

	/**
	 * Sets identifier for specified column in the table.
	 * @param aColumnIndex Index of column, ID of which is considered to be changed
	 * @param aColumnID New column identifier value
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 * @custom.requires aColumnID is not null
	 */
	public void setColumnID(int aColumnIndex, Object aColumnID) {
		getModel().setColumnID(aColumnIndex, aColumnID);
	}

	/**
	 * Returns column ID inside column.
	 * @param aColumnIndex Index of the column being looked up of
	 * @return Returns identifier from column
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 * @custom.ensures !result.equals(null)
	 */
	public Object getColumnID(int aColumnIndex) {
		return getModel().getColumnID(aColumnIndex);
	}

	/**
	 * Search column index by specified identifier.
	 * @param aColumnID Identifier of the column being looked up
	 * @custom.requires aColumnID is not null
	 * @return int Returns index of the first column 
	 * whose identifier is equal to specified identifier, according to <code>Object.equals</code>
	 * If none of the columns match, "-1" is returned.
	 */
	public int getColumnIndex(Object aColumnID) {
		// Returns -1 when no column matches, so check the result before passing it to index-based
		// methods such as removeColumn(int).
		return getModel().getColumnIndex(aColumnID);
	}

	/**
	 * Sets identifiers sequence for all columns in the table.
	 * @param aColumnsIDList List of column identifiers
	 * @custom.requires aColumnsIDList != null
	 */
	public void setColumnsID(List aColumnsIDList) {
		// Identifiers are assigned in sequence: the first entry goes to column 0, the second to
		// column 1, and so on.
		getModel().setColumnsID(aColumnsIDList);
	}

	/**
	 * Sets identifiers sequence for all columns in the table.
	 * @param aColumnsID Array of column identifiers
	 * @custom.requires aColumnsID is not null
	 */
	public void setColumnsID(Object[] aColumnsID) {
		getModel().setColumnsID(aColumnsID);
	}

	/**
	 * Adds the row to the end of the table.
	 * @param aRowDataList List representing row data
	 * @custom.requires aRowDataList != null
	 */
	public void addRow(List aRowDataList) {
		// Appends after the last row, so the new row's index equals getRowCount() read before the
		// call; with 3 rows it lands at index 3.
		getModel().addRow(aRowDataList);
	}

	/**
	 * Adds the row to the end of the table.
	 * @param aRowData Array representing row
	 * @custom.requires aRowData != null
	 */
	public void addRow(Object[] aRowData) {
		getModel().addRow(aRowData);
	}

	/**
	 * Inserts the row to the position before the row with index = aRowIndex.
	 * @param aRowIndex Position at which the row is inserted
	 * @param aRowDataList List representing row data
	 * @custom.requires aRowIndex >0 && aRowIndex <= getRowCount()
	 */
	public void insertRow(int aRowIndex, List aRowDataList) {
		// The row at aRowIndex and all rows after it shift down by one. With rows 0 to 4,
		// inserting at 2 puts the new row at 2 and the old row 2 at 3.
		getModel().insertRow(aRowIndex, aRowDataList);
	}

	/**
	 * Inserts the row to the position before the row with index = aRowIndex.
	 * @param aRowIndex Position at which to insert the row
	 * @param aRowData Array representing row data
	 */
	public void insertRow(int aRowIndex, Object[] aRowData) {
		getModel().insertRow(aRowIndex, aRowData);
	}

	/**
	 * Deletes row from the table.
	 * @param aRowIndex Index of the row to be deleted
	 */
	public void removeRow(int aRowIndex) {
		// Later rows move up by one, so an index saved before the call names a different row
		// afterwards.
		getModel().removeRow(aRowIndex);
	}

	/**
	 * Changes the row to the position before the current row
	 * whith index = <code>aCurrentIndex</code>.
	 * @param aCurrentIndex Index of the current row position
	 * @param aToIndex 	Position at which the row is moved 
	 * @custom.requires aCurrentIndex >= 0 && aCurrentIndex < getRowCount()
	 * && aToIndex >0 && aToIndex < getRowCount()
	 */
	public void moveRow(int aCurrentIndex, int aToIndex) {
		getModel().moveRow(aCurrentIndex, aToIndex);
	}
	
	/**
	 * Returns table row. 
	 * @param aRowIndex Index of the row to be retrieved
	 * @return row from the table
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount()
	 * @custom.ensures !result.equals(null)
	 */
	public List getRow(int aRowIndex) {
		return getModel().getRow(aRowIndex);
	}


	/**
	 * Returns an <code>Iterator</code> of rows from current data model.
	 * @return <code>Iterator</code>
	 */
	public Iterator getData() {
		return getModel().getData();
	}

	/**
	 * Returns a <code>List</code> containing rows from current data model.
	 * @return List
	 */
	public List getDataList() {
		return getModel().getDataList();
	}
	
	/**
	 * Sets new data array as core of <code>DataModelImpl</code>, number of columns
	 * should be specified.
	 * This method clears current data model and stores new data in it.
	 * @param aNewData array of new data
	 * @param aColumnCount number of columns which will contain in current data
	 * @custom.requires aNewData != null
	 */
	public void setData(List aNewData, int aColumnCount) {
		// The four setData overloads differ only in container types and in whether columns are
		// given as a count or as identifiers.
		getModel().setData(aNewData, aColumnCount);
	}

	/**
	 * Sets new data array as core of <code>DataModelImpl</code>, number of columns
	 * should be specified.
	 * This method clears current data model and stores new data in it.
	 * @param aNewData array of new data
	 * @param aColumnCount number of columns which will contain in current data
	 * @custom.requires aNewData != null
	 */
	public void setData(Object[][] aNewData, int aColumnCount) {
		getModel().setData(aNewData, aColumnCount);
	}

	/**
	 * Sets new data array as core of <code>DataModelImpl</code> and columns 
	 * identificrs.
	 * This method clears current data model and stores new data in it.
	 * @param aNewData <code>List</code> of new data
	 * @param aColumnsIDsList <code>List</code> of column identificrs
	 * @custom.requires aNewData != null
	 */
	public void setData(List aNewData, List aColumnsIDsList) {
		getModel().setData(aNewData, aColumnsIDsList);
	}
	
	/**
	 * Sets new data array as core of <code>DataModelImpl</code> and columns 
	 * identificrs.
	 * This method clears current data model and stores new data in it.
	 * @param aNewData array of new data
	 * @param aColumnColumnsIDs array of column identificrs
	 * @custom.requires aNewData != null
	 */
	public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs) {
		getModel().setData(aNewData, aColumnColumnsIDs);
	}

	/**
	 * Clears data in table.
	 */
	public void clearData() {
		// Forwards to a different delegate method than clear() below. What each one resets is
		// defined by DataModelImpl, so do not treat them as aliases.
		getModel().clearData();
	}

	/**
	 * Enables editable cell.
	 * @param aRowIndex Index of the row at which to enable the cell
	 * @param aColumnIndex Index of the column at which to enable the cell
	 * @param aEditable editable flag
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable) {
		getModel().setCellEditable(aRowIndex, aColumnIndex, aEditable);
	}

	/**
	 * Sets whether dragging from the cell is allowed.
	 * @param aRowIndex Index of the row of the cell
	 * @param aColumnIndex Index of the column of the cell
	 * @param aEditable drag allowed flag
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
		getModel().setCellDragAllowed(aRowIndex, aColumnIndex, aEditable);
	}

	/**
	 * Sets whether dropping onto the cell is allowed.
	 * @param aRowIndex Index of the row of the cell
	 * @param aColumnIndex Index of the column of the cell
	 * @param aEditable drop allowed flag
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
		getModel().setCellDropAllowed(aRowIndex, aColumnIndex, aEditable);
	}

	/**
	 * Returns true if cell is editable.
	 * @param aRowIndex Index of the row being looked up
	 * @param aColumnIndex Index of the column being looked up
	 * @return true if table cell is editable, 
	 * otherwise false
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
		return getModel().isCellEditable(aRowIndex, aColumnIndex);
	}

	/**
	 * Returns true if drag allowed.
	 * @param aRowIndex Index of the row being looked up
	 * @param aColumnIndex Index of the column being looked up
	 * @return true if drag allowed, 
	 * otherwise false
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex) {
		return getModel().isCellDragAllowed(aRowIndex, aColumnIndex);
	}

	/**
	 * Returns true if drop allowed.
	 * @param aRowIndex Index of the row being looked up
	 * @param aColumnIndex Index of the column being looked up
	 * @return true if drop allowed, 
	 * otherwise false
	 * @custom.requires aRowIndex >= 0 && aRowIndex < getRowCount() &&
	 * aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex) {
		return getModel().isCellDropAllowed(aRowIndex, aColumnIndex);
	}



	// =======================================
	// Data cursor methods
	// =======================================

	/**
	 *	Returns the reference to data cursor model.
	 *	@return 	Current cursor model associated with the table
	 *	@custom.ensures !result.equals(null)
	 */
	public Cursor getCursor() {
		// All the ByCursor and cursor navigation methods below forward to the same DataModelImpl,
		// whose cursor holds the paging state.
		return getModel().getCursor();
	}

	/**
	 * Returns the rows from the data table that belong to current page of the data cursor.
	 * @return Returns an iterator on rows that belong to current data cursor page
	 */
	public Iterator getDataByCursor() {
		// Yields only the rows from getFirstRowIndexByCursor to getLastRowIndexByCursor; use
		// getData for every row.
		return getModel().getDataByCursor();
	}

	/**
	 * Returns the number of rows in current page of the data cursor.
	 * @return Returns number of rows from current page of the data cursor
	 * @custom.ensures result >= 0
	 */
	public int getRowCountByCursor() {
		return getModel().getRowCountByCursor();
	}

	/**
	 * Returns the index of the first row in the current page of the data cursor.
	 * @return Returns index of the first row on the current data cursor page
	 */
	public int getFirstRowIndexByCursor() {
		return getModel().getFirstRowIndexByCursor();
	}

	/**
	 * Returns the index of the last row in the current page of the data cursor.
	 * @return Returns index of the last row on the current data cursor page
	 */
	public int getLastRowIndexByCursor() {
		return getModel().getLastRowIndexByCursor();
	}

	/**
	 * Sets the page size for data cursor.
	 * @param aPageSize New page size
	 * @custom.requires aPageSize >= -1
	 */
	public void setCursorPageSize(int aPageSize) {
		// The contract admits -1 as well as positive sizes, matching the range getCursorPageSize
		// guarantees. What -1 selects is settled by the delegate's cursor.
		getModel().setCursorPageSize(aPageSize);
	}

	/**
	 * Returns the current page size of the data cursor.
	 * @return Returns current page size of the data cursor
	 * @custom.ensures result >= -1
	 */
	public int getCursorPageSize() {
		return getModel().getCursorPageSize();
	}

	/**
	 * Returns the number of pages in the current data cursor.
	 * @return Returns number of pages in the current data cursor
	 * @custom.ensures result >= 0
	 */
	public int getCursorPagesCount() {
		return getModel().getCursorPagesCount();
	}

	/**
	 * Returns the current page index of the data cursor.
	 * @return Returns current page index of the data cursor
	 * @custom.ensures result >= 0
	 */
	public int getCursorCurrentPage() {
		return getModel().getCursorCurrentPage();
	}

	/**
	 * Sets the current page of the data cursor to 0.
	 */
	public void cursorToStart() {
		// Pages are counted from 0, so with 5 pages the first is 0 and cursorToEnd moves to page
		// 4.
		getModel().cursorToStart();
	}

	/**
	 * Sets the current page of the data cursor to the last page.
	 */
	public void cursorToEnd() {
		getModel().cursorToEnd();
	}

	/**
	 * Moves current page of the data cursor to the next page.
	 */
	public void cursorStepForward() {
		// Whether stepping past the last page is ignored or wraps is decided by the cursor. Check
		// isCursorLastPage first to stay independent of that.
		getModel().cursorStepForward();
	}

	/**
	 * Moves current page of the data cursor to the previous page.
	 */
	public void cursorStepBackward() {
		// Likewise, check isCursorFirstPage before stepping back.
		getModel().cursorStepBackward();
	}

	/**
	 * Returns true if current page of the data cursor is the first page.
	 * @return true if current page of the data cursor is the first page
	 * otherwise false.
	 */
	public boolean isCursorFirstPage() {
		return getModel().isCursorFirstPage();
	}

	/**
	 * Returns true if current page of the data cursor is the last page.
	 * @return true if current page of the data cursor is the last page
	 * otherwise false.
	 */
	public boolean isCursorLastPage() {
		return getModel().isCursorLastPage();
	}

	/**
	 * Creates the default column implementation
	 */
	public Column createDefaultColumn(int aColumnIndex) {
		// This factory is forwarded so the wrapper produces the same default columns as
		// DataModelImpl itself.
		return getModel().createDefaultColumn(aColumnIndex);
	}

	/**
	 * Creates the default implementation of the <code>ColumnModel</code>
	 */
	public ColumnModel createDefaultColumnModel() {
		return getModel().createDefaultColumnModel();
	}
	
	/**
	 * Returns a comparator of rows based on the given column comparator.
	 */
	public Comparator getRowComparator(final Comparator aColumnComparator, final int aIndex, boolean aAsc) {
		// aIndex picks the column within each row that aColumnComparator compares; aAsc selects
		// ascending or descending order.
		return getModel().getRowComparator(aColumnComparator, aIndex, aAsc);
	}

	/**
	 * Returns true if the table doesn't contains any rows.
	 * @return true if the table doesn't contains any rows;
	 * otherwise false
	 */
	public boolean isEmpty() {
		return getModel().isEmpty();
	}

	/**
	 * Removes all rows from the table.
	 */
	public void clear() {
		// Distinct from clearData(); see the note there.
		getModel().clear();
	}

}
