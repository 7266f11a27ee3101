/*
 * Renders a flex-menu text entry as a link holding the item's text. When the entry is a nested
 * item that opens its own submenu, a submenu arrow image follows the text. The image's source and
 * size come from the item's submenu configuration.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuTextItem;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.context.FacesContext;

public class FlexMenuTextItemRenderer extends FlexMenuBaseItemRenderer {

	protected String getComponentType() {
		return "FLEX_MENU_TEXT_ITEM";
	}

	/**
	 * Builds the indicator img tag. A null image source becomes an empty src attribute, and the
	 * empty alt text, zero border and indicator CSS class are fixed.
	 */
	private String getSubmenuIndicator(final FlexMenuBaseItem item) {
		String src=RenderingUtils.prepareHtmlSetParams(item.getSubmenuConfiguration().getSubmenuIndicatorImageSrc());
		String height=item.getSubmenuConfiguration().getSubmenuIndicatorImageHeight();
		String width=item.getSubmenuConfiguration().getSubmenuIndicatorImageWidth();
		StringBuffer out=new StringBuffer();
		out.append("<img ");
		out.append(RenderingUtils.getProperty("src",src==null?"":""+src));
		out.append(RenderingUtils.getProperty("width",width));
		out.append(RenderingUtils.getProperty("height",height));
		out.append(RenderingUtils.getProperty("alt",""));
		out.append(RenderingUtils.getProperty("border",0+""));
		out.append(RenderingUtils.getProperty("class","fm_item_submenu_indicator"));
		out.append("/>");
		return out.toString();	
	}
	
	/**
	 * @see com.elrorio.faces.galileo.renderers.flexmenu.FlexMenuBaseItemRenderer#renderMenuItem(com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem, javax.faces.context.FacesContext)
	 */
	protected void renderMenuItem(FlexMenuBaseItem item, FacesContext context)
			throws IOException {
		Writer out = context.getResponseWriter();
		// Requires a FlexMenuTextItem; any other FlexMenuBaseItem here fails the cast.
		FlexMenuTextItem textItem=(FlexMenuTextItem)item;
		out.write("<a href=\"#\">");
		out.write(textItem.getText());
		// Top-level entries, whose parent is not a menu item, get no indicator even when they have
		// sub items.
		if(((FlexMenuBaseItem)textItem).hasSubItems()&&textItem.getParent() instanceof FlexMenuBaseItem) {
			out.write(getSubmenuIndicator(textItem));
		}
		out.write("</a>");

	}

}
