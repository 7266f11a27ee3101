package com.elrorio.faces.galileo.client.jsp.html.taglib.colordialog;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * ColorDialog is a class that could be referenced by Galileo tags in
 * JSP files.
 * 
 */
public class ColorDialogTag extends BaseTag {
	
	/**
	 * Method used by engine to determine how to create a component.
	 * @return Component Type.
	 */
	public String getComponentType() {
		return "ColorDialog";
	}
	
	/**
	 * Method used by engine to determine how to render a component.
	 * @return Renderer Type.
	 */
	public String getRendererType() {
		// Without a web environment this falls back to "DefaultRenderer" instead of the dialog
		// renderer.
		return (RendererUtils.hasWebEnvironment()) ? "ColorDialogRenderer" : "DefaultRenderer";
	}
	
	/**
	 * varName property setter.
	 * @param val The value to be set.
	 */
	public void setVarName(String val) {
		// Stored as a raw string with no check.
		setAttribute("varName", val);
	}

	/**
	 * onClose property setter.
	 * @param val The value to be set.
	 */
	public void setOnClose(String val) {
		setAttribute("onClose", val);
	}
}
