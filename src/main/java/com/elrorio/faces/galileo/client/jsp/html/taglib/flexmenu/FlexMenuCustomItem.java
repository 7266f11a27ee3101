/*
 * Tag for a custom flex menu item. It picks FlexCustomMenuItemRenderer when RendererUtils reports
 * a web environment and DefaultRenderer otherwise.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class FlexMenuCustomItem extends FlexMenuBaseItemTag {
	public String getComponentType() {
		return "FlexMenuCustomItem";
	}
	
    public String getRendererType()
    {
        if (!RendererUtils.hasWebEnvironment()) {
            return "DefaultRenderer";
        }
        else
        {
          return "FlexCustomMenuItemRenderer";
        }   	
    }
}
