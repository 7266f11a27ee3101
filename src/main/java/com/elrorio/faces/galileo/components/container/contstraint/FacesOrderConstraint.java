package com.elrorio.faces.galileo.components.container.contstraint;

import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraintInt;
import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraint;

/**
 * Order constraint for container items.
 */
public class FacesOrderConstraint extends FacesLayoutConstraint
		implements FacesOrderConstraintInt {

	/**
	 * Data model.
	 */
	OrderConstraint dataModel = new OrderConstraint();

	/**
	 * Returns the data model.
	 */
	public OrderConstraint getModel() {
		return dataModel;
	}

	// I. JavaBeans-convention Setters/Getters for order.(delegate from model)
	/**
	 * Sets Component order.
	 * 
	 * @param aOrder
	 */
	public void setOrder(int aOrder) {
		// Stored only in the model, so getModel().getOrder() returns the same value.
		getModel().setOrder(aOrder);
	}

	/**
	 * Returns Component order.
	 * 
	 * @return component order
	 */
	public int getOrder() {
		return getModel().getOrder();
	}

	/**
	 * @see com.elrorio.faces.galileo.components.container.contstraint.FacesLayoutConstraint#getLayoutConstraint()
	 */
	protected LayoutConstraintInt getLayoutConstraint() {
		// Returns the one model created with this object, so order and the inherited align and
		// size values share state.
		return getModel();
	}
}
