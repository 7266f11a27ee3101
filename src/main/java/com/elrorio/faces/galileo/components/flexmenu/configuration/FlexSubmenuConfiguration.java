package com.elrorio.faces.galileo.components.flexmenu.configuration;

import com.elrorio.framework.galileo.components.base.Orientation;

/**
 * Implements flexible submenu configuration
 */
public class FlexSubmenuConfiguration extends FlexMenuItemConfiguration {

	/**
	 * Every submenu and menu configuration starts with a local vertical orientation. As built,
	 * getSubmenuOrientation therefore returns this value rather than inheriting it.
	 */
	public FlexSubmenuConfiguration() {
		setSubmenuOrientation(Orientation.ORIENTATION_VERTICAL);
	}
	/**
	 * Sets submenu orientation
	 * @param orientation
	 */
	public void setSubmenuOrientation(Orientation orientation) {
		getPropertiesStorage().setPropertyValue("submenuOrientation", orientation);
	}

	/**
	 * Gets submenu orientation
	 * @return submenu orientation
	 */
	public Orientation getSubmenuOrientation() {
		
		// The cast requires the value found anywhere in the chain to be an Orientation.
		return (Orientation)getPropertyValueFromParentIfNullAsObject(
				"submenuOrientation");
	}

	/**
	 * Sets width of submenu
	 * @param submenuWidth
	 */
	public void setSubmenuWidth(String submenuWidth) {
		getPropertiesStorage().setPropertyValue("submenuWidth", submenuWidth);
	}

	/**
	 * Gets width of submenu
	 * @return width of submenu
	 */
	public String getSubmenuWidth() {
		return getPropertyValueFromParentIfNull("submenuWidth");
	}

	/**
	 * Gets src of submenu indicator image (item that is a submenu opener)
	 * @return image src
	 */
	public String getSubmenuIndicatorImageSrc() {
		// The indicator image properties have no default. When unset they come from the parent
		// chain, or are null.
		return getPropertyValueFromParentIfNull("submenuIndicatorImageSrc");
	}

	/**
	 * Gets width of image
	 * @return
	 */
	public String getSubmenuIndicatorImageWidth() {
		return getPropertyValueFromParentIfNull("submenuIndicatorImageWidth");
	}

	/**
	 * Gets height of image
	 * @return
	 */
	public String getSubmenuIndicatorImageHeight() {
		return getPropertyValueFromParentIfNull("submenuIndicatorImageHeight");
	}

	/**
	 * Sets submenu indicator image src
	 * @param value
	 */
	public void setSubmenuIndicatorImageSrc(String value) {
		getPropertiesStorage().setPropertyValue("submenuIndicatorImageSrc", value);
	}

	/**
	 * Sets width of submenu indicator image
	 * @param value
	 */
	public void setSubmenuIndicatorImageWidth(String value) {
		getPropertiesStorage().setPropertyValue("submenuIndicatorImageWidth", value);
	}

	/**
	 * Sets height of submenu indicator image
	 * @param value
	 */
	public void setSubmenuIndicatorImageHeight(String value) {
		getPropertiesStorage().setPropertyValue("submenuIndicatorImageHeight", value);
	}	
}
