package com.elrorio.faces.galileo.components.flexmenu.configuration;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.framework.galileo.support.beans.BeanUtils;

import java.io.Serializable;

import javax.faces.component.UIComponent;

/**
 * Implements a base configuration for all menu items including
 * main menu. Each item configuration may be inherited from parent 
 * or overriden.
 */
public class FlexMenuItemConfiguration extends WGFUIComponentBase implements Serializable {

	/**
	 * Returns <b>null</b> as component does not have family
	 * @see javax.faces.component.UIComponent#getFamily()
	 */
	public String getFamily() {
		return null;
	}
	
	/**
	 * The menu item this configuration belongs to. It must be set to a UIComponent before any
	 * getter reads an unset property, because the lookup casts it and asks for its parent. A null
	 * owner then throws NullPointerException.
	 */
	private Object itemOwner = null;

	public Object getItemOwner() {
		return itemOwner;
	}
	
	public void setItemOwner(Object itemOwner) {
		this.itemOwner = itemOwner;
	}
	
	/**
	 * Sets menu item height
	 * @param menuItemHeight
	 */
	public void setMenuItemHeight(String menuItemHeight) {
		// Setters store only this level's value. Getters resolve unset values through the owner's
		// parents, as described in getPropertyValueFromParentIfNullAsObject.
		getPropertiesStorage().setPropertyValue("menuItemHeight", menuItemHeight);
	}
	
	/**
	 * Gets menu item height 
	 */
	public String getMenuItemHeight() {
		return getPropertyValueFromParentIfNull("menuItemHeight");
	}
	
	/**
	 * Sets menu item hint text
	 * @param hintText
	 */
	public void setHintText(String hintText) {
		getPropertiesStorage().setPropertyValue("hintText", hintText);
	}
	
	/**
	 * Gets menu item hint text
	 * @return hint text
	 */
	public String getHintText() {
		return getPropertyValueFromParentIfNull("hintText");
	}
	
	/**
	 * Sets style of normal state 
	 * @param value
	 */
	public void setNormalStyle(String value) {
		// Each style setter writes a local value that overrides whatever the parent chain would
		// supply.
		getPropertiesStorage().setPropertyValue("normalStyle", value);
	}

	/**
	 * Sets style class of normal state
	 * @param value
	 */
	public void setNormalStyleClass(String value) {
		getPropertiesStorage().setPropertyValue("normalStyleClass", value);
	}

	/**
	 * Sets style of active state
	 * @param value
	 */
	public void setActiveStyle(String value) {
		getPropertiesStorage().setPropertyValue("activeStyle", value);
	}

	/**
	 * Sets style class of active state
	 * @param value
	 */
	public void setActiveStyleClass(String value) {
		getPropertiesStorage().setPropertyValue("activeStyleClass", value);
	}

	/**
	 * Sets style of disabled state
	 * @param value
	 */
	public void setDisabledStyle(String value) {
		getPropertiesStorage().setPropertyValue("disabledStyle", value);
	}
	
	/**
	 * Sets style class of disabled state
	 * @param value
	 */
	public void setDisabledStyleClass(String value) {
		getPropertiesStorage().setPropertyValue("disabledStyleClass", value);
	}
	
	/**
	 * Sets css rule for background on normal state
	 * @param value
	 */
	public void setNormalBackgroundCssRule(String value) {
		getPropertiesStorage().setPropertyValue("normalBackgroundCssRule", value);
	}

	/**
	 * Sets css rule for font on normal state
	 * @param value
	 */
	public void setNormalFontCssRule(String value) {
		getPropertiesStorage().setPropertyValue("normalFontCssRule", value);
	}

	/**
	 * Sets font color on normal state
	 * @param value
	 */
	public void setNormalFontColor(String value) {
		getPropertiesStorage().setPropertyValue("normalFontColor", value);
	}
	
	/**
	 * Sets css rule for background on active state
	 * @param value
	 */    
	public void setActiveBackgroundCssRule(String value) {
		getPropertiesStorage().setPropertyValue("activeBackgroundCssRule", value);
	}

	/**
	 * Sets css rule for font on active state
	 * @param value
	 */
	public void setActiveFontCssRule(String value) {
		getPropertiesStorage().setPropertyValue("activeFontCssRule", value);
	}

	/**
	 * Sets font color on active state
	 * @param value
	 */
	public void setActiveFontColor(String value) {
		getPropertiesStorage().setPropertyValue("activeFontColor", value);
	}

	/**
	 * Sets css rule for background on disabled state
	 * @param value
	 */
	public void setDisabledBackgroundCssRule(String value) {
		getPropertiesStorage().setPropertyValue("disabledBackgroundCssRule", value);
	}

	/**
	 * Sets css rule for font on disabled state
	 * @param value
	 */
	public void setDisabledFontCssRule(String value) {
		getPropertiesStorage().setPropertyValue("disabledFontCssRule", value);
	}

	/**
	 * Sets font color on disabled state
	 * @param value
	 */
	public void setDisabledFontColor(String value) {
		getPropertiesStorage().setPropertyValue("disabledFontColor", value);
	}

	/**
	 * Gets style of normal state
	 * @return
	 */
	public String getNormalStyle() {
		// Each style getter returns the local value when set, otherwise the inherited one, or null
		// if nothing in the chain sets it.
		return getPropertyValueFromParentIfNull("normalStyle");
	}

	/**
	 * Gets style class of normal state
	 * @return
	 */
	public String getNormalStyleClass() {
		return getPropertyValueFromParentIfNull("normalStyleClass");
	}

	/**
	 * Gets style of active state
	 * @return
	 */
	public String getActiveStyle() {
		return getPropertyValueFromParentIfNull("activeStyle");
	}

	/**
	 * Gets style class of active state
	 * @return
	 */
	public String getActiveStyleClass() {
		return getPropertyValueFromParentIfNull("activeStyleClass");
	}

	/**
	 * Gets style of disabled state
	 * @return
	 */
	public String getDisabledStyle() {
		return getPropertyValueFromParentIfNull("disabledStyle");
	}

	/**
	 * Gets style class of disabled state
	 * @return
	 */
	public String getDisabledStyleClass() {
		return getPropertyValueFromParentIfNull("disabledStyleClass");
	}

	/**
	 * Gets background css rule on normal state
	 * @return
	 */
	public String getNormalBackgroundCssRule() {
		return getPropertyValueFromParentIfNull("normalBackgroundCssRule");
	}

	/**
	 * Gets font css rule on normal state
	 * @return
	 */
	public String getNormalFontCssRule() {
		return getPropertyValueFromParentIfNull("normalFontCssRule");
	}

	/**
	 * Gets font color on normal state
	 * @return
	 */
	public String getNormalFontColor() {
		return getPropertyValueFromParentIfNull("normalFontColor");
	}
	
	/**
	 * Gets background css rule on active state
	 * @return
	 */
	public String getActiveBackgroundCssRule() {
		return getPropertyValueFromParentIfNull("activeBackgroundCssRule");
	}

	/**
	 * Gets font css rule on active state
	 * @return
	 */
	public String getActiveFontCssRule() {
		return getPropertyValueFromParentIfNull("activeFontCssRule");
	}

	/**
	 * Gets font color on active state
	 * @return
	 */
	public String getActiveFontColor() {
		return getPropertyValueFromParentIfNull("activeFontColor");
	}

	/**
	 * Gets background css rule on disabled state
	 * @return
	 */
	public String getDisabledBackgroundCssRule() {
		return getPropertyValueFromParentIfNull("disabledBackgroundCssRule");
	}

	/**
	 * Gets font css rule on disabled state
	 * @return
	 */
	public String getDisabledFontCssRule() {
		return getPropertyValueFromParentIfNull("disabledFontCssRule");
	}

	/**
	 * Gets font color on disabled state
	 * @return
	 */
	public String getDisabledFontColor() {
		return getPropertyValueFromParentIfNull("disabledFontColor");
	}
	
	/**
	 * Gets current property value from parent if property is null
	 * @return
	 */
	protected String getPropertyValueFromParentIfNull(String propertyName) {
		// The cast assumes the stored or inherited value is a String. A value of another type
		// throws ClassCastException.
		return (String)getPropertyValueFromParentIfNullAsObject(propertyName);
	}

	/**
	 * Gets property value; if it is not set, takes it from the submenu
	 * configuration of the owner's parent item, or from the parent menu's
	 * submenu and then menu configuration
	 * @param propertyName
	 * @return
	 */
	protected Object getPropertyValueFromParentIfNullAsObject(String propertyName) {
		// Any non-null local value wins. Only null starts the parent lookup.
		Object value = getPropertiesStorage().getPropertyValueAsObject(propertyName);
		if (value == null) {
			// Goes through the owner's component parent, not the parent of this configuration. The
			// owner must be a UIComponent, or this line throws.
			Object parent = ((UIComponent)getItemOwner()).getParent();
			FlexMenuItemConfiguration configuration = null;
			// The value is read through the bean property rather than the storage, so the parent
			// configuration's own getter applies and may inherit further in turn. For example, an
			// item under item A asks A's submenu configuration.
			if (parent instanceof FlexMenuBaseItem) {
				configuration = ((FlexMenuBaseItem)parent).getSubmenuConfiguration();
				value = BeanUtils.getPropertyValue(configuration, propertyName);
			} else 	if (parent instanceof FlexMenu) {
				configuration = ((FlexMenu)parent).getSubmenuConfiguration();
				value = BeanUtils.getPropertyValue(configuration, propertyName);
				if (value == null) {
					configuration = ((FlexMenu)parent).getMenuConfiguration();
					value = BeanUtils.getPropertyValue(configuration, propertyName);
				}
			}
		} 
		// Null when nothing in the chain sets the property, or when the owner's parent is neither
		// a menu item nor a menu.
		return value;
	}
}
