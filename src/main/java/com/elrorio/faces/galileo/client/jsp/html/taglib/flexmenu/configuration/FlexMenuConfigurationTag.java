/*
 * Binds a top-level menu configuration component to the menu of an enclosing menu tag, through the
 * apply step that the inherited doStartTag calls.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.configuration;

import com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.FlexMenuTag;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuConfiguration;

import javax.servlet.jsp.tagext.Tag;

public class FlexMenuConfigurationTag extends FlexSubmenuConfigurationTag {

	public FlexMenuConfigurationTag() {
	}

	public String getComponentType() {
		return ("FlexMenuConfiguration");
	}

	/**
	 * Overrides the submenu version, so a FlexMenuTag parent gets only setMenuConfiguration and
	 * never setSubmenuConfiguration; any other parent leaves the configuration unattached.
	 */
	protected void apply() {
		Tag parentTag = getParent();
		FlexMenuConfiguration configuration = (FlexMenuConfiguration) getComponentInstance();

		if (parentTag instanceof FlexMenuTag) {
			FlexMenu flexMenu = (FlexMenu) ((FlexMenuTag) parentTag)
					.getComponentInstance();
			flexMenu.setMenuConfiguration(configuration);
		}
	}
}
