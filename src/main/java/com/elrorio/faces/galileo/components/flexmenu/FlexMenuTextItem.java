/*
 * Text menu item that keeps its label and client handler in the inherited property storage, with a
 * renderer chosen by whether a web environment is present.
 */
package com.elrorio.faces.galileo.components.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * Implements text menu item
 */
public class FlexMenuTextItem extends FlexMenuBaseItem {

	/**
	 * Sets item text
	 * @param text text
	 */
	public void setText(String text) {
		// Stored under the key "text", which getText reads back as a string.
		getPropertiesStorage().setPropertyValue("text", text);
	}

	/**
	 * Gets item text
	 * @return item text
	 */
	public String getText() {
		return getPropertiesStorage().getPropertyValueAsString("text");
	}

	/**
	 * Stored under "clientHandler" in the same storage as the text.
	 */
	public String getClientHandler() {
		return getPropertiesStorage().getPropertyValueAsString("clientHandler");
	}

	public void setClientHandler(String clientHandler) {
		getPropertiesStorage().setPropertyValue("clientHandler", clientHandler);
	}

	/**
	 * @see com.elrorio.faces.galileo.components.base.WGFUIComponentBase#getRendererType()
	 */
	public String getRendererType() {
		if (!RendererUtils.hasWebEnvironment()) {
			return "DefaultRenderer";
		}
		return "FlexMenuTextItemRenderer";
	}
}
