package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.AlignConstraint;

/**
 * <code>AlignConstraintTag</code> implements constraint tag around <code>AlignConstraint</code>.
 */

public class AlignConstraintTag extends LayoutConstraintSupport {
	
	/**
	 * Returns <code>AlignConstraint</code> instance.
	 * @return <code>AlignConstraint</code>.
	 */
    protected Constraint getNewInstance() {
		// Each call makes a new bean. ConstraintHolder calls it lazily, once after each hand-off
		// to a component.
		return new AlignConstraint();
	}
}
