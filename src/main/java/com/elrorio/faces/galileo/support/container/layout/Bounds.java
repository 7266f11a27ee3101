package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraint;

/**
 * Class Bounds
 */
public class Bounds {

	private int fStartCol;

	private int fStartRow;

	private int fEndCol;

	private int fEndRow;

	/**
	 * Constructor
	 */
	public Bounds() {
		// Empty state: starts at MAX_VALUE and ends at MIN_VALUE. isEmpty is then true, and the
		// first correctBounds takes the given values outright.
		fStartCol = Integer.MAX_VALUE;
		fStartRow = Integer.MAX_VALUE;
		fEndCol = Integer.MIN_VALUE;
		fEndRow = Integer.MIN_VALUE;

		clearBounds();
	}

	/**
	 * Constructor
	 * 
	 * @param aStartCol
	 * @param aStartRow
	 * @param aEndCol
	 * @param aEndRow
	 */
	public Bounds(int aStartCol, int aStartRow, int aEndCol, int aEndRow) {
		super();

		setStartRow(aStartRow);
		setStartCol(aStartCol);
		setEndRow(aEndRow);
		setEndCol(aEndCol);
	}

	/**
	 * Constructor
	 * 
	 * @param aBounds
	 */
	public Bounds(Bounds aBounds) {
		this(aBounds.getStartCol(), aBounds.getStartRow(), aBounds.getEndCol(), aBounds.getEndRow());
	}

	/**
	 * Constructor
	 * 
	 * @param aTableConstraint
	 */
	public Bounds(TableConstraint aTableConstraint) {
		// A span of 0 or 1 both cover a single cell. Example: column 2 with colSpan 3 gives
		// columns 2..4.
		this(aTableConstraint.getColumn(), aTableConstraint.getRow(),
						aTableConstraint.getColumn()
								+ (aTableConstraint.getColSpan() > 1 ? aTableConstraint.getColSpan() - 1 : 0),
						aTableConstraint.getRow()
								+ (aTableConstraint.getRowSpan() > 1 ? aTableConstraint.getRowSpan() - 1 : 0));
	}

	/**
	 * Extends these bounds to include the given bounds
	 * 
	 * @param aBounds
	 */
	public void correctBounds(Bounds aBounds) {
		// Each edge moves outward only, so the result is the union of both extents.
		if (aBounds.getStartCol() < getStartCol()) {
			fStartCol = aBounds.getStartCol();
		}
		if (aBounds.getStartRow() < getStartRow()) {
			fStartRow = aBounds.getStartRow();
		}
		if (aBounds.getEndCol() > getEndCol()) {
			fEndCol = aBounds.getEndCol();
		}
		if (aBounds.getEndRow() > getEndRow()) {
			fEndRow = aBounds.getEndRow();
		}
	}

	/**
	 * Checks whether the given bounds cross these bounds
	 * 
	 * @param aBounds
	 * @return
	 */
	public boolean isCrossBounds(Bounds aBounds) {
		boolean result = false;

		// Null or empty bounds on either side never cross.
		if (aBounds == null || (aBounds.isEmpty() || isEmpty()))
			return result;

		// They overlap if the other start lies inside this range, or this start lies inside the
		// other range. Example: this 2..4, other 1..5 fails the first test but passes the second.
		boolean colCross = (aBounds.getStartCol() >= getStartCol() && aBounds.getStartCol() <= getEndCol())
				|| (getStartCol() >= aBounds.getStartCol() && getStartCol() <= aBounds.getEndCol());

		boolean rowCross = (aBounds.getStartRow() >= getStartRow() && aBounds.getStartRow() <= getEndRow())
				|| (getStartRow() >= aBounds.getStartRow() && getStartRow() <= aBounds.getEndRow());

		result = colCross && rowCross;

		return result;
	}

	/**
	 * Sets the start col
	 * 
	 * @param aStartCol
	 */
	public void setStartCol(int aStartCol) {
		fStartCol = aStartCol;
	}

	/**
	 * Gets the start col
	 * 
	 * @return Returns a int
	 */
	public int getStartCol() {
		return fStartCol;
	}

	/**
	 * Sets the start row
	 * 
	 * @param aStartRow
	 */
	public void setStartRow(int aStartRow) {
		fStartRow = aStartRow;
	}

	/**
	 * Gets the start row
	 * 
	 * @return Returns a int
	 */
	public int getStartRow() {
		return fStartRow;
	}

	/**
	 * Sets the end col
	 * 
	 * @param aEndCol
	 */
	public void setEndCol(int aEndCol) {
		fEndCol = aEndCol;
	}

	/**
	 * Gets the end col
	 * 
	 * @return Returns a int
	 */
	public int getEndCol() {
		return fEndCol;
	}

	/**
	 * Sets the end row
	 * 
	 * @param aEndRow
	 */
	public void setEndRow(int aEndRow) {
		fEndRow = aEndRow;
	}

	/**
	 * Gets the end row
	 * 
	 * @return Returns a int
	 */
	public int getEndRow() {
		return fEndRow;
	}

	/**
	 * Resets the bounds to the empty state
	 */
	public void clearBounds() {
		setStartRow(Integer.MAX_VALUE);
		setStartCol(Integer.MAX_VALUE);
		setEndRow(Integer.MIN_VALUE);
		setEndCol(Integer.MIN_VALUE);
	}

	/**
	 * @return
	 */
	public boolean isEmpty() {
		// Empty once start passes end on either axis, which includes the cleared sentinel state.
		return getStartCol() > getEndCol() || getStartRow() > getEndRow();
	}
}
