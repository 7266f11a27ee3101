/*
 * Tag for a flex menu separator item. It uses FlexMenuSeparatorItemRenderer in a web environment
 * and DefaultRenderer when RendererUtils reports none.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FlexMenuSeparatorItemTag extends FlexMenuBaseItemTag {
	public String getComponentType() {
		return "FlexMenuSeparatorItem";
	}
	
    public String getRendererType()
    { 	
        if (!RendererUtils.hasWebEnvironment()) {
            return "DefaultRenderer";
        }
        else {
            return "FlexMenuSeparatorItemRenderer";
        }    	
    }
}
