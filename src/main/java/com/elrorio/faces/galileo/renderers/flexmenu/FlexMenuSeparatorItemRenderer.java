/*
 * Renders a flex-menu separator entry: its markup is a fixed horizontal rule, and its client-side
 * style settings cover only the normal, non-hover state. The two string constants identify this
 * item kind to the base renderer through its overridable getters.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuItemConfiguration;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.context.FacesContext;

public class FlexMenuSeparatorItemRenderer extends FlexMenuBaseItemRenderer {
	/**
	 * @see com.elrorio.faces.galileo.renderers.flexmenu.FlexMenuBaseItemRenderer#getItemType(com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem)
	 */
	protected String getItemType(FlexMenuBaseItem menuItem) {
		// Item type tag returned for every separator, whatever item is passed in.
		return "FM_ITEMTYPE_SEPARATOR";
	}

	/**
	 * @see com.elrorio.faces.galileo.renderers.flexmenu.FlexMenuBaseItemRenderer#getComponentType()
	 */
	protected String getComponentType() {
		return "FLEX_MENU_SEPARATOR_ITEM";
	}
	/**
	 * @see com.elrorio.faces.galileo.renderers.flexmenu.FlexMenuBaseItemRenderer#renderMenuItem(com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem, javax.faces.context.FacesContext)
	 */
	protected void renderMenuItem(FlexMenuBaseItem item, FacesContext context)
			throws IOException {
		Writer out = context.getResponseWriter();
		// Fixed markup: a separator has no text, link or submenu indicator, so nothing from the
		// item is written.
		out.write("<hr/>");
	}

	/**
	 * @see com.elrorio.faces.galileo.renderers.flexmenu.FlexMenuBaseItemRenderer#getStyleProperties(java.lang.String, com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem)
	 */
	protected String getStyleProperties(String varName, FlexMenuBaseItem menuItem) {
        FlexMenuItemConfiguration menuItemconfiguration = menuItem.getMenuItemConfiguration();
        // Concatenates one StringUtils.getHTMLAssignment result per setting against varName. Only
        // the five normal-state properties of the item's configuration are included, always in
        // this order.
        StringBuffer out = new StringBuffer();
		out.append(StringUtils.getHTMLAssignment(varName,"normalBackgroundCssRule",menuItemconfiguration.getNormalBackgroundCssRule()));
		out.append(StringUtils.getHTMLAssignment(varName,"normalFontColor",menuItemconfiguration.getNormalFontColor()));
		out.append(StringUtils.getHTMLAssignment(varName,"normalFontCssRule",menuItemconfiguration.getNormalFontCssRule()));
		out.append(StringUtils.getHTMLAssignment(varName,"normalStyle",menuItemconfiguration.getNormalStyle()));
		out.append(StringUtils.getHTMLAssignment(varName,"normalStyleClass",menuItemconfiguration.getNormalStyleClass()));
		return out.toString();        
	}

}
