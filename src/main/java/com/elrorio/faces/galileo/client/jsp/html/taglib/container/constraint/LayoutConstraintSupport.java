package com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraint;

/**
 * <code>LayoutConstraintSupport</code> class supports constraints implementation
 * for layout managers. 
 * For develop any layout constraints you should use <code>LayoutConstraint</code>
 * instead of <code>Constraint</code> and extend this class instead of <code>ConstraintHolder</code>
 */

public abstract class LayoutConstraintSupport extends ConstraintHolder {

	/**
	 * <code>getLayoutConstraint</code> returns Layout constraint.
	 * This method provide cast to <code>LayoutConstraint</code> and isolates it instead
	 * for more complex casts.
	 * @return layout constraint Bean
	 */
	public LayoutConstraint getLayoutConstraint() {
		// Subclasses must create a LayoutConstraint in getNewInstance, or every align, size and
		// span setter fails on this cast.
		return (LayoutConstraint) getConstraint();
	}

	/**
	 * <code>setAlign</code> specifies the alignment of the component within the cell
	 * or container. 
	 * @param aAlign alignment value.  
	 * @throws IllegalArgumentException in case of unsupported value.
	 */
	public void setAlign(String aAlign) {
		// Null or empty text throws IllegalStateException. Text SupportUtils cannot map gives a
		// negative code and throws IllegalArgumentException.
		validateValue(aAlign, "align");
		int code = SupportUtils.getAlignCode(aAlign);
		validateValue(code, "align");
		
		getLayoutConstraint().setAlign(code);
	}

	/**
	 * <code>getAlign</code> specifies the alignment of the component within
	 * Layout
	 * @return String alignment
	 */
	public String getAlign() {
		// The stored code is mapped back to its name, so the getter returns text such as the value
		// that was set.
		return SupportUtils.getAlignValue(getLayoutConstraint().getAlignCode());
	}


	public void setValign(String aValign) {
		validateValue(aValign, "valign");
		int code = SupportUtils.getValignCode(aValign);
		validateValue(code, "valign");
				
		getLayoutConstraint().setValign(code);
	}


	public String getValign() {
		return SupportUtils.getValignValue(getLayoutConstraint().getValignCode());
	}



	/**
	 * Width is stored as text without parsing. It only has to be non-empty.
	 */
	public void setWidth(String aWidth) {
		validateValue(aWidth, "width");
		getLayoutConstraint().setWidth(aWidth);
	}


	public String getWidth() {
		return getLayoutConstraint().getWidth();
	}



	public void setHeight(String aHeight) {
		validateValue(aHeight, "height");
		getLayoutConstraint().setHeight(aHeight);
	}


	public String getHeight() {
		return getLayoutConstraint().getHeight();
	}




	/**
	 * A negative code is the marker for an unrecognised align or valign name. Zero and above are
	 * accepted.
	 */
	private static void validateValue(int aValue, String aName) {
		if (aValue < 0) {
			throw new IllegalArgumentException("LayoutConstraint: " + aName + " value is not supported.");
		}
	}

	private void validateValue(String aValue, String aName) {
		if ((aValue == null) || (aValue.length() == 0)) {
			throw new IllegalStateException("LayoutConstraint: " + aName + " can't be null.");
		}

	}

}
