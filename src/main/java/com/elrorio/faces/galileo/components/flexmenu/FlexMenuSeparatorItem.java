/*
 * Menu item shown as a separator: it always reports itself disabled and picks its renderer by
 * whether a web environment is present.
 */
package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * Implements separator item
 */
public class FlexMenuSeparatorItem extends FlexMenuBaseItem {

	/**
	 * @see com.elrorio.faces.galileo.components.base.WGFUIComponentBase#getRendererType()
	 */
	public String getRendererType() {
		if (!RendererUtils.hasWebEnvironment()) {
			return "DefaultRenderer";
		}
		return "FlexMenuSeparatorItemRenderer";
	}

	/**
	 * @see com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem#isEnabled()
	 */
	public boolean isEnabled() {
		// Fixed false, whatever is stored.
		return false;
	}

}
