/*
 * Extends the item configuration tag with submenu attributes and attaches the configuration either
 * to a whole menu or to a single item, depending on the enclosing tag. Orientation is the only
 * value converted before it is stored.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.configuration;

import com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.FlexMenuBaseItemTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.FlexMenuTag;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexSubmenuConfiguration;
import com.elrorio.framework.galileo.components.base.Orientation;

import javax.servlet.jsp.tagext.Tag;

public class FlexSubmenuConfigurationTag extends FlexMenuItemConfigurationTag {

	public FlexSubmenuConfigurationTag() {
	}

	public String getComponentType() {
		return ("FlexSubmenuConfiguration");
	}

	/**
	 * The string is wrapped in an Orientation object before storage, so the component gets that
	 * type rather than the raw text the other setters pass on.
	 */
	public void setSubmenuOrientation(String orientation) {
		setAttribute("submenuOrientation", new Orientation(orientation));
	}

	public void setSubmenuWidth(String submenuWidth) {
		setAttribute("submenuWidth", submenuWidth);
	}

	public void setSubmenuIndicatorImageSrc(String value) {
		setAttribute("submenuIndicatorImageSrc", value);
	}

	public void setSubmenuIndicatorImageWidth(String value) {
		setAttribute("submenuIndicatorImageWidth", value);
	}

	public void setSubmenuIndicatorImageHeight(String value) {
		setAttribute("submenuIndicatorImageHeight", value);
	}

	/**
	 * A FlexMenuTag parent is tested first and sets the menu-wide submenu configuration; an item
	 * parent sets it for that item only; any other parent is ignored.
	 */
	protected void apply() {
		Tag parentTag = getParent();
		FlexSubmenuConfiguration configuration = (FlexSubmenuConfiguration) getComponentInstance();

		if (parentTag instanceof FlexMenuTag) {
			FlexMenu flexMenu = (FlexMenu) ((FlexMenuTag) parentTag)
					.getComponentInstance();
			flexMenu.setSubmenuConfiguration(configuration);
		} else if (parentTag instanceof FlexMenuBaseItemTag) {
			FlexMenuBaseItem flexMenuItem = (FlexMenuBaseItem) ((FlexMenuBaseItemTag) parentTag)
					.getComponentInstance();
			flexMenuItem.setSubmenuConfiguration(configuration);
		}
	}
}
