/*
 * JSF body tag base that reports null for both its component type and its renderer type.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.base;

import javax.faces.webapp.UIComponentBodyTag;

public class ComponentModelBaseTag extends UIComponentBodyTag {

	public String getComponentType() {
		return null;
	}

	public String getRendererType() {
		return null;
	}

}
