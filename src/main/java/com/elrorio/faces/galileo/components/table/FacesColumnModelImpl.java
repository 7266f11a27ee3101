package com.elrorio.faces.galileo.components.table;

import com.elrorio.faces.galileo.components.base.FacesComponentModelBaseImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnModelImpl;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.Iterator;

/**
 * Implementation of ColumnModel for Faces.
 */
public class FacesColumnModelImpl extends FacesComponentModelBaseImpl implements FacesColumnModel {
	/**
	 * The single ColumnModelImpl that every method forwards to. It is created in the constructor
	 * and nothing in this class replaces it, so each wrapper keeps one delegate for its lifetime.
	 */
	ColumnModelImpl dataModel;

	/**
	 * Each instance gets its own ColumnModelImpl, so no column state is shared between wrappers.
	 */
	public FacesColumnModelImpl() {
		dataModel = new ColumnModelImpl();
	}

	/**
	 * Returns the delegate itself, so changes made through it are seen by every method of this
	 * wrapper, and the other way round.
	 */
	public ColumnModelImpl getModel() {
		return dataModel;
	}
	
	/**
	 * Adds a column to the table. The column is added to the end of the current
	 * columns list.
	 * @param aTableColumn      New table column to be added
	 */
	public void addColumn(Column aTableColumn) {
		getModel().addColumn(aTableColumn);
	}

	/**
	 * Remove the specified column.
	 * @param aTableColumn The column to remove
	 * @custom.requires aTableColumn one of columns
	 */
	public void removeColumn(Column aTableColumn) {
		getModel().removeColumn(aTableColumn);
	}

	/**
	 * Removes the nth column form a collection of columns
	 * @param aColumnIndex  Index of the column to be removed
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void removeColumn(int aColumnIndex) {
		// The index refers to the current column order, so after a moveColumn the same index can
		// name a different column.
		getModel().removeColumn(aColumnIndex);
	}

	/**
	 * Inserts a column to the table at the current <code>Index</code> position.
	 * Column styles and widths are retained.
	 * @param      aTableColumn  The column to be inserted
	 * @param      aColumnIndex  Index of the new column
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex <= getColumnCount()
	 */
	public void insertColumn(Column aTableColumn, int aColumnIndex) {
		getModel().insertColumn(aTableColumn, aColumnIndex);
	}

	/**
	 * Moves the table column at index <code>aColumnIndex</code> to the 
	 * position <code>aNewColumnIndex</code>. The old column at <code>aColumnIndex</code>
	 * will now be found at <code>aNewColumnIndex</code>. The column that used to be at
	 * <code>aNewColumnIndex</code> is shifted left or right to make room.
	 * @param aColumnIndex  Index of the column to be moved
	 * @param aNewColumnIndex   New index of the column
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex < getColumnCount()
	 */
	public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
		// Only the source index has a documented range; bounds for aNewColumnIndex are whatever
		// ColumnModelImpl enforces.
		getModel().moveColumn(aColumnIndex, aNewColumnIndex);
	}

	/**
	 * Returns the number of columns in the column model.
	 * @return the number of columns in the table
	 * @custom.ensures result >= 0
	 */
	public int getColumnCount() {
		return getModel().getColumnCount();
	}

	/**
	 * Returns an <code>Iterator</code> for columns in the column model.
	 * @return An <code>Iterator</code> of <code>Column</code>s in the current table
	 * column model
	 */
	public Iterator getColumns() {
		return getModel().getColumns();
	}

	/**
	 * Returns the index for specified column.
	 * @param aColumnID The identifier of the column being looked up
	 * @return Returns the index of the first column whose identifier 
	 * is equal to <code>aColumnID</code>, according to <code>Object.equals</code>. 
	 */
	public int getColumnIndex(Object aColumnID) {
		// Lookup is by identifier. Java picks overloads by static type, so a Column held in an
		// Object variable comes here rather than to getColumnIndex(Column).
		return getModel().getColumnIndex(aColumnID);
	}

	/**
	 * Returns the index for specified column.
	 * @param aTableColumn The column being looked up
	 * @return Returns the index of the first occurrence
	 * of specified column. 
	 */
	public int getColumnIndex(Column aTableColumn) {
		return getModel().getColumnIndex(aTableColumn);
	}

	/**
	 * Returns specified by index column object.
	 * @param aColumnIndex Index of the column being looked up
	 * @return Returns column object at specified index. 
	 */
	public Column findColumn(int aColumnIndex) {
		return getModel().findColumn(aColumnIndex);
	}

	/**
	 * Search column by specified identifier.
	 * @param aColumnID Identifier of the column being looked up
	 * @return Returns the column whose identifier is equal to 
	 * specified identifier, according to <code>Object.equals</code>. <br>
	 * If none of the columns match, null is returned.
	 * @custom.requires aColumnID is not null
	 */
	public Column findColumn(Object aColumnID) {
		// A boxed Integer comes to this identifier lookup, not to findColumn(int), because the
		// overload is chosen by static type.
		return getModel().findColumn(aColumnID);
	}

	/**
	 * Returns an array of selected columns.
	 * @return The array of selected columns
	 */
	public int[] getSelectedColumns() {
		return getModel().getSelectedColumns();
	}

	/**
	 * Returns the count of selected columns.
	 * @return The number of selected columns
	 * @custom.ensures result >=0
	 */
	public int getSelectedColumnCount() {
		return getModel().getSelectedColumnCount();
	}

	/**
	 * Sets the table columns selection model.
	 * @param aListSelectionModel The table column selection list model
	 * @custom.requires aListSelectionModel not null
	 */
	public void setColumnSelectionModel(ListSelectionModel aListSelectionModel) {
		getModel().setColumnSelectionModel(aListSelectionModel);
	}

	/**
	 * Returns the table columns selection list model.
	 * @return <code>ListSelectionModel</code>
	 */
	public ListSelectionModel getColumnSelectionModel() {
		return getModel().getColumnSelectionModel();
	}

	/**
	 * Allows to select columns in the table. Sets a flag that indicates 
	 * whether column selection is enabled/disabled.
	 * @param aColumnSelectionAllowed New value of the columns selection allowed flag
	 */
	public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
		// The String form is handed to ColumnModelImpl as is; turning it into a flag is left to
		// the delegate.
		getModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
	}

	/**
	 * Allows to select columns in the table. Sets a flag that indicates 
	 * whether column selection is enabled/disabled.
	 * @param aColumnSelectionAllowed New value of the columns selection allowed flag
	 */
	public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
		getModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
	}

	/**
	 * Returns true if column selection is allowed.
	 * @return true if  columns selection is allowed, otherwise false
	 */
	public boolean isColumnSelectionAllowed() {
		return getModel().isColumnSelectionAllowed();
	}

	/**
	 * A get-prefixed alias of isColumnSelectionAllowed for callers that look the property up by
	 * that prefix. Both must keep returning the same value.
	 */
	public boolean getColumnSelectionAllowed() {
		return isColumnSelectionAllowed();
	}

	/**
	 * Returns true if the specified column index is a sort key.
	 * @param aColumnIndex index of the column
	 * @return true if the specified column is a sort key, 
	 * otherwise false
	 */
	public boolean isColumnSortKey(int aColumnIndex) {
		return getModel().isColumnSortKey(aColumnIndex);
	}

	/**
	 * Sets the column sorted key.
	 * @param aColumnIndex New column index
	 * @custom.requires aColumnIndex >= 0 && aColumnIndex <= getColumnCount()
	 */
	public void setColumnSortedKey(int aColumnIndex) {
		// The documented upper bound includes getColumnCount, unlike removeColumn and moveColumn,
		// whose indexes must stay below it.
		getModel().setColumnSortedKey(aColumnIndex);
	}

	/**
	 * Returns the column sorted key index.
	 * @return current sorted key index
	 */
	public int getColumnSortedKey() {
		return getModel().getColumnSortedKey();
	}

	/**
	 * Returns current ascending flag.
	 * @return true if current direction is Ascending, otherwise false.
	 */
	public boolean isColumnSortedAsc() {
		return getModel().isColumnSortedAsc();
	}

	/**
	 * Sets the ascending flag.
	 * @param aColumnSortedAsc sort direction
	 */
	public void setColumnSortedAsc(boolean aColumnSortedAsc) {
		getModel().setColumnSortedAsc(aColumnSortedAsc);
	}

	/**
	 * Returns true if the specified column index is visible.
	 * @param aColumnIndex Index of the column to be checked
	 * @return true if the column with specified index is visible, 
	 * otherwise false
	 */
	public boolean isColumnVisible(int aColumnIndex) {
		return getModel().isColumnVisible(aColumnIndex);
	}

	/**
	 * Returns the number of visible columns.
	 * @return number of visible columns
	 * @custom.ensures result >= 0
	 */
	public int getVisibleColumnsCount() {
		return getModel().getVisibleColumnsCount();
	}

	/**
	 * Returns indexes of the visible columns.
	 * @return An array of visible columns.
	 * @custom.ensures result.length>=0
	 */
	public int[] getVisibleColumns() {
		return getModel().getVisibleColumns();
	}

	/**
	 * Sets the flag that indicates whether the selected row columns
	 * highlighting is allowed.
	 * @param aHighLightAllowed boolean true if highlighting is allowed, 
	 * otherwise false
	 */
	public void setHighLightAllowed(boolean aHighLightAllowed) {
		// The setter takes a boolean, but getHighLightAllowed reports the delegate's int mode. A
		// value read back must not be compared with the boolean that was set.
		getModel().setHighLightAllowed(aHighLightAllowed);
	}

	/**
	 * Returns highlight allowed mode.
	 * @return int highlight allowed mode
	 */
	public int getHighLightAllowed() {
		return getModel().getHighLightAllowed();
	}

	/**
	 * Sets the flag that indicates is the text within a column content wrapped
	 * @param aNoWrapMode boolean the flag that indicates is the text within a column content wrapped
	 */
	public void setNoWrapMode(boolean aNoWrapMode) {
		// Same shape as the highlight pair: a boolean goes in and getNoWrapMode returns the
		// delegate's int mode.
		getModel().setNoWrapMode(aNoWrapMode);
	}

	/**
	 * Returns no wrap mode
	 * @return int no wrap mode
	 */
	public int getNoWrapMode() {
		return getModel().getNoWrapMode();
	}

	/**
	 * Returns true if columns may be moved.
	 */
	public boolean isColumnMoveAllowed() {
		return getModel().isColumnMoveAllowed();
	}
	
	/**
	 * Sets whether columns may be moved.
	 * @param columnMoveAllowed new flag value
	 */
	public void setColumnMoveAllowed(boolean columnMoveAllowed) {
		getModel().setColumnMoveAllowed(columnMoveAllowed);
	}
	
	/**
	 * Satisfies Localizable from FacesColumnModel by exposing the delegate's manager; this wrapper
	 * keeps none of its own.
	 */
	public LocalizationManager getLocalizationManager() {
		return getModel().getLocalizationManager();
	}
}
