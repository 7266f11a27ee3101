package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraint;

/**
 * <code>OrderConstraintTag</code> class implements constraint tag designed for 
 * <code>OrderConstraint</code> bean, which specifies ordering of components.
 */
public class OrderConstraintTag extends LayoutConstraintSupport {
	/**
	 * Returns instance of <code>OrderConstraint</code>.
	 * @return instance of OrderConstraint.
	 */
	protected Constraint getNewInstance() {
		return new OrderConstraint();
	}

	/**
	 * Order Constraint bean getter.
	 * @return Order constraint bean.
	 */
	private OrderConstraint getOrderConstraint() {
		return (OrderConstraint) getConstraint();
	}

	/**
	 * Order tag setter.
	 * @param aOrder order value that can be parsed to integer.
	 * @throws IllegalArgumentException if the value is negative or not a number.
	 */
	public void setOrder(String aOrder) {
		try {
			// Null or non-numeric text throws NumberFormatException, which is rethrown as
			// IllegalArgumentException carrying its message.
			int order = Integer.parseInt(aOrder);
			
			if (order < 0) {
				// This exception is not caught below, because the catch only takes
				// NumberFormatException. Zero is a valid order.
				throw new IllegalArgumentException("Order constraint: Order value is negative.");
			}

		
			getOrderConstraint().setOrder(order);
		} catch (NumberFormatException eNFE) {
			throw new IllegalArgumentException(eNFE.toString());
		}
	}

	/**
	 * Order tag getter.
	 * @return Order value as string.
	 */
	public String getOrder() {
		return String.valueOf(getOrderConstraint().getOrder());
	}
}
