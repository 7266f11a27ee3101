/*
 * Maps the tag to the BaseDataModel component type and BaseDataModelRenderer, and declares no
 * attributes beyond those it inherits.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFBaseTag;

public class BaseDataModelTag extends WGFBaseTag {
	public String getComponentType() {
		return "BaseDataModel";
	}
	
    public String getRendererType()
    {
        return "BaseDataModelRenderer";
    }
}
