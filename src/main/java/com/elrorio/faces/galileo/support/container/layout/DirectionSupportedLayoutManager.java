/*
 * Abstract layout base that keeps a direction code, defaulting to 2, which subclasses read through
 * the protected field. String forms are converted to and from codes by SupportUtils.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.framework.galileo.support.base.SupportUtils;

/**
 * Class DirectionSupportedLayoutManager
 */
public abstract class DirectionSupportedLayoutManager extends RowColumnSupportedLayoutManager {

	protected int fDirection = 2; // basical direction

	/**
	 * @param aDirection
	 */
	public void setDirection(int aDirection) {
		// Only codes 1 and 2 pass, including codes mapped from strings; anything else throws, so
		// the field never holds another value.
		if (aDirection == 2 || aDirection == 1) {
			fDirection = aDirection;
		} else
			throw new IllegalArgumentException("LayoutManager: direction not supported.");
	}

	/**
	 * @param aDirection
	 */
	public void setDirection(String aDirection) {
		setDirection(SupportUtils.getLayoutDirectionCode(aDirection));
	}

	/**
	 * @return
	 */
	public String getDirection() {
		return SupportUtils.getLayoutDirectionValue(getDirectionCode());
	}

	/**
	 * @return
	 */
	public int getDirectionCode() {
		return fDirection;
	}
}
