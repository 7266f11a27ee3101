/*
 * Encodes a custom menu item from its own children: each child that is not itself a menu item is
 * fully encoded in child order, and nested items are left out.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renders a custom item: its children, other than sub items, make up the item.
 */
public class FlexCustomMenuItemRenderer extends FlexMenuBaseItemRenderer {

	protected String getComponentType() {
		return null;
	}

	protected void renderMenuItem(FlexMenuBaseItem item, FacesContext context)
			throws IOException {
		for (Iterator kids = item.getChildren().iterator(); kids.hasNext();) {
			UIComponent kid = (UIComponent) kids.next();
			// A nested menu item is skipped here, so sub items never appear inside this item's
			// custom markup.
			if (!(kid instanceof FlexMenuBaseItem)) {
				kid.encodeBegin(context);
				if (kid.getRendersChildren()) {
					kid.encodeChildren(context);
				}
				kid.encodeEnd(context);
			}
		}
	}
}
