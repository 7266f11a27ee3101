/*
 * Derives client element ids and script variable names for flex menus from component ids, and
 * holds the string constants that the generated script uses for item types, menu types and
 * orientations. An item's li id is its plain component id, and the other names add fixed suffixes
 * to it. An item with id file gets li file, ul file_ul, item configuration file_c and submenu
 * configuration file_ul_c. A menu with id main gets the div id main_div1 and the configuration var
 * main_c.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.framework.galileo.components.base.Orientation;

public class FlexMenuRendererUtil {
	
	public static final String FM_ITEMTYPE_TOP = "FM_ITEMTYPE_TOP";
	public static final String FM_ITEMTYPE_DROPDOWN = "FM_ITEMTYPE_DROPDOWN";
	public static final String FM_MENUTYPE_DROPDOWN_Y = "FM_MENUTYPE_DROPDOWN_Y";
	public static final String FM_MENUTYPE_DROPDOWN_X = "FM_MENUTYPE_DROPDOWN_X";
	public static final String FM_ITEMTYPE_SIMPLE = "FM_ITEMTYPE_SIMPLE";
	public static final String FM_ITEMTYPE_SEPARATOR = "FM_ITEMTYPE_SEPARATOR";
	public static final String FM_ORIENTATION_HORIZONTAL = "FM_ORIENTATION_HORIZONTAL";
	public static final String FM_ORIENTATION_VERTICAL = "FM_ORIENTATION_VERTICAL";
	
	public static String getLIId(FlexMenuBaseItem flexMenuTextItem) {
		return flexMenuTextItem.getId();
	}
	
	public static String getULId(FlexMenuBaseItem flexMenuTextItem) {
		return (new StringBuffer()).append(flexMenuTextItem.getId())
		.append("_ul").toString();
	}
	
	public static String getMenuItemConfigurationId(FlexMenuBaseItem menuItem) {
		return (new StringBuffer()).append(getLIId(menuItem)).append("_c")
		.toString();
	}
	
	public static String getSubmenuConfigurationId(FlexMenuBaseItem menuItem) {
		return (new StringBuffer()).append(getULId(menuItem)).append("_c")
		.toString();
	}
	

	public static String getDivId(FlexMenu menu) {
		
		return (new StringBuffer()).append(menu.getId()).append("_div1")
		.toString();
	}
	
	public static String getConfigVarName(FlexMenu menu) {
		
		return (new StringBuffer()).append(menu.getId()).append("_c")
		.toString();
	}
	
	
	
	
	/**
	 * Maps the menu's submenu orientation to a constant, and returns null for any value other than
	 * horizontal or vertical.
	 */
	public static String getOrientation(FlexMenu menu) {
		if (Orientation.ORIENTATION_HORIZONTAL.equals(menu.getSubmenuConfiguration().getSubmenuOrientation()))
			return FM_ORIENTATION_HORIZONTAL;
		else if (Orientation.ORIENTATION_VERTICAL.equals(menu.getSubmenuConfiguration().getSubmenuOrientation()))
			return FM_ORIENTATION_VERTICAL;
		return null;
	}

}
