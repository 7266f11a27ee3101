package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraint;

/**
 * <code>TableConstraintTag</code> class implements tag for joining 
 * <code>TableConstraint</code> bean to Table layout.
 */

public class TableConstraintTag extends LayoutConstraintSupport {
	
	/**
	 * Returns TableConstraint instnce.
	 * @return TableConstraint.
	 */
    protected Constraint getNewInstance() {
		return new TableConstraint();
	}

	/**
	 * Table constraint bean getter.
	 * @return Table constraint bean.
	 */
	private TableConstraint getTableConstraint() {
		return (TableConstraint) getConstraint();
	}

	/**
	 * Row value setter.
	 * @param aRow value that should be parseable as int.
	 */
	public void setRow(String aRow) {
		try {
			// There is no null check before parsing. A null or empty row ends as
			// IllegalArgumentException from the wrapped NumberFormatException, not as
			// IllegalStateException.
			int row = Integer.parseInt(aRow);
			// Zero is accepted, and only negatives are rejected. The IllegalArgumentException
			// thrown here passes the catch unchanged.
			validateValue(row, "Row");

			getTableConstraint().setRow(row);
		} catch (NumberFormatException eNFE) {
			throw new IllegalArgumentException(eNFE.toString());
		}
	}

	/**
	 * Row getter.
	 * @return Row as string.
	 */	
	public String getRow() {
		return String.valueOf(getTableConstraint().getRow());
	}

	/**
	 * Column value setter.
	 * @param aColumn value that should be parseable as int.
	 */
	public void setColumn(String aColumn) {
		try {
			int column = Integer.parseInt(aColumn);
			validateValue(column, "Column");
			
			getTableConstraint().setColumn(column);
		} catch (NumberFormatException eNFE) {
			throw new IllegalArgumentException(eNFE.toString());
		}
	}

	/**
	 * Column getter.
	 * @return Column as string.
	 */	
	public String getColumn() {
		return String.valueOf(getTableConstraint().getColumn());
	}

	/**
	 * Sets row range for component in Table layout.
	 * @param aRowSpan range value. Should be parseable as int.
	 * @throws IllegalArgumentException in case of invalid value or parse fail.
	 */
	public void setRowSpan(String aRowSpan) {
		// Spans are checked for null or empty text first. setRowSpan("") therefore throws
		// IllegalStateException "Table constraint: RowSpan can't be null." rather than a parse
		// error.
		validateValue(aRowSpan, "RowSpan");
		try {
			int rowSpan = Integer.parseInt(aRowSpan);
			// A span of 0 passes this check, since only negative values are rejected.
			validateValue(rowSpan, "RowSpan");
		
			getTableConstraint().setRowSpan(rowSpan);
		} catch (NumberFormatException eNFE) {
			throw new IllegalArgumentException(eNFE.toString());
		}
	}

	/**
	 * Row range getter
	 * @return Row range as string
	 */
	public String getRowSpan() {
		return String.valueOf(getTableConstraint().getRowSpan());
	}

	/**
	 * Sets column range for component in Table layout.
	 * @param aColSpan range value. Should be parseable as int.
	 * @throws IllegalArgumentException in case of invalid value or parse fail.
	 */
	public void setColSpan(String aColSpan) {
		// As with row span, empty text fails with IllegalStateException before parsing.
		validateValue(aColSpan, "ColSpan");
		
		try {
			int colSpan = Integer.parseInt(aColSpan);
			validateValue(colSpan, "ColSpan");
			
			getTableConstraint().setColSpan(colSpan);
		} catch (NumberFormatException eNFE) {
			throw new IllegalArgumentException(eNFE.toString());
		}
	}
	
	/**
	 * Column range getter
	 * @return Column range as string
	 */
	public String getColSpan() {
		return String.valueOf(getTableConstraint().getColSpan());
	}

	/* -------------------------- data validation ------------------------- */
	
	/**
	 * Validates data passed by setXxx
	 * @param aValue value to check
	 * @param aName bean name to add in exception message
	 * @throws IllegalArgumentException if value is negative
	 */
	private static void validateValue(int aValue, String aName) {
		// This private overload is separate from the one in LayoutConstraintSupport. Its messages
		// start with "Table constraint" instead.
		if (aValue < 0) {
			throw new IllegalArgumentException("Table constraint: " + aName + " value is negative.");
		}
	}

	/**
	 * Validates data passed by setXxx
	 * @param aValue value to check
	 * @param aName bean name to add in exception message
	 * @throws IllegalStateException if value is null or empty
	 */
	private void validateValue(String aValue, String aName) {
		// An empty string counts as null here.
		if ((aValue == null) || (aValue.length() == 0)) {
			throw new IllegalStateException("Table constraint: " + aName + " can't be null.");
		}
	}
}
