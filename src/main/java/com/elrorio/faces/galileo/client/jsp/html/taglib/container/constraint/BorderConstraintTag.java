package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;

/**
 * <code>BorderConstraintTag</code> class implements tag for <code>BorderConstraint</code>.
 * Border constraint allowed for BorderLayout only.
 */
public class BorderConstraintTag extends LayoutConstraintSupport {

	/**
	 * Returns <code>BorderConstraint</code>.
	 * @return <code>BorderConstraint</code>
	 */
	protected Constraint getNewInstance() {
		return new BorderConstraint();
	}

	/**
	 * Border bean getter.
	 * @return border bean
	 */
	private BorderConstraint getBorderConstraint() {
		// The cast holds for beans made by getNewInstance. setConstraint accepts any Constraint,
		// so a different type set there makes this cast fail.
		return (BorderConstraint) getConstraint();
	}

	/**
	 * Border tag setter.
	 * @param aBorder border tag value.
	 */
	public void setBorder(String aBorder) {
		int code = SupportUtils.getBorderConstraintCode(aBorder);
		// SupportUtils returns -1 for a border name it does not recognise. Any other value is
		// stored as the code.
		if (code != -1) {
			getBorderConstraint().setBorder(code);
		} else {
			throw new IllegalArgumentException("BorderConstraint: not supported border value.");
		}
	}


	/**
	 * Border tag getter.
	 * @return String with border tag value.
	 */
	public String getBorder() {
		// Maps the stored code back through SupportUtils, so the getter returns a name, not a
		// number.
		return SupportUtils.getBorderConstraintValue(getBorderConstraint().getBorder());
	}
}
