package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.framework.galileo.support.components.Constraint;

import java.util.Iterator;

/**
 * Interface ConstraintBasedLayoutManager
 */
public interface ConstraintBasedLayoutManager extends GridBasedLayoutManager {

	/**
	 * @param aConstraint
	 * @return
	 */
	public Iterator getLayoutComponents(Constraint aConstraint);

	/**
	 * @param aConstraint
	 * @return
	 */
	public int getCountLayoutComponents(Constraint aConstraint);
}
