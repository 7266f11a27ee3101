package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt;
import com.elrorio.framework.galileo.support.components.container.constraint.TableConstraint;

/**
 * Table constraint for container items.
 */
public class FacesTableConstraint extends FacesLayoutConstraint implements
		FacesTableConstraintInt {
	/**
	 * Data model.
	 */
	TableConstraint dataModel = new TableConstraint();

	/**
	 * Returns the data model.
	 */
	public TableConstraint getModel() {
		return dataModel;
	}

	// I. JavaBeans-convention Setters/Getters for table.(delegate from model)
	/**
	 * Sets Component row relative position
	 * 
	 * @param aRow
	 */
	public void setRow(int aRow) {
		// Row and column give the relative cell position. They and the spans are kept only in the
		// model, with no checks here.
		getModel().setRow(aRow);
	}

	/**
	 * Returns Component row relative position
	 * 
	 * @return row position
	 */
	public int getRow() {
		return getModel().getRow();
	}

	/**
	 * Sets Component column relative position
	 * 
	 * @param aColumn
	 */
	public void setColumn(int aColumn) {
		getModel().setColumn(aColumn);
	}

	/**
	 * Returns Component column relative position
	 * 
	 * @return column position
	 */
	public int getColumn() {
		return getModel().getColumn();
	}

	/**
	 * Sets Number of rows a component occupies.
	 * 
	 * @param aRowSpan
	 */
	public void setRowSpan(int aRowSpan) {
		// The span counts how many rows the component covers. The value is passed on as given.
		getModel().setRowSpan(aRowSpan);
	}

	/**
	 * Returns Number of rows a component occupies.
	 * 
	 * @return row span
	 */
	public int getRowSpan() {
		return getModel().getRowSpan();
	}

	/**
	 * Sets Number of columns a component occupies.
	 * 
	 * @param aColSpan
	 */
	public void setColSpan(int aColSpan) {
		getModel().setColSpan(aColSpan);
	}

	/**
	 * Returns Number of columns a component occupies.
	 * 
	 * @return column span
	 */
	public int getColSpan() {
		return getModel().getColSpan();
	}

	/**
	 * Returns the one model created with this object, so table positions and the inherited align
	 * and size values share the same TableConstraint.
	 */
	protected LayoutConstraintInt getLayoutConstraint() {
		return getModel();
	}

}
