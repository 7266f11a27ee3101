package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * Implements a custom menu item of flexible menu 
 */
public class FlexMenuCustomItem extends FlexMenuBaseItem {

	/**
	 * @see com.elrorio.faces.galileo.components.base.WGFUIComponentBase#getRendererType()
	 */
	public String getRendererType() {
		// Without a web environment the item falls back to the generic renderer type.
		if (!RendererUtils.hasWebEnvironment()) {
			return "DefaultRenderer";
		}
		return "FlexCustomMenuItemRenderer";
	}

}
