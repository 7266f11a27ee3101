/*
 * Renders one item of a nested flex menu as an li element, along with script that creates a
 * matching client-side object and registers it with its parent. encodeBegin writes the item's
 * configuration object, opens the li, lets the subclass render the item's content in
 * renderMenuItem, then writes the FlexMenuItem constructor and its init and addMenuItem calls. If
 * the item has sub-items, encodeChildren writes a ul submenu with its own configuration and
 * FlexSubMenu object, and marks the first and last child items with FIRST and LAST attributes. It
 * then encodes each child item recursively, and getLiClass reads those marks when each child opens
 * its li. encodeEnd closes the li, so the submenu ends up nested inside it.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuTextItem;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuItemConfiguration;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexSubmenuConfiguration;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public abstract class FlexMenuBaseItemRenderer extends BaseFacesRenderer {

	public boolean getRendersChildren() {
		return true;
	}

	/***
	 * This method is to be implemented in concrete item renderers. It should
	 * render the label/image/other item render
	 * 
	 * @param flexMenuBaseItem
	 * @param facesContextparam
	 * @throws IOException
	 */
	protected abstract void renderMenuItem(FlexMenuBaseItem flexMenuBaseItem,
			FacesContext facesContextparam) throws IOException;

	/**
	 * Starts at 1 and adds one for each FlexMenuBaseItem ancestor. An item whose parent is the
	 * FlexMenu gets "fm_menu_sub fm_menu_sub_level1", and an item under that one gets level2.
	 */
	private String getUlClass(FlexMenuBaseItem flexMenuTextItem) {
		int counter = 1;
		UIComponent parent = flexMenuTextItem.getParent();
		while (parent instanceof FlexMenuBaseItem) {
			parent = parent.getParent();
			counter++;
		}
		String levelClass = (new StringBuffer()).append("fm_menu_sub_level")
				.append(counter).toString();

		return (new StringBuffer()).append("fm_menu_sub ").append(levelClass)
				.toString();
	}

	/**
	 * For example, a top item that has sub-items and is first in its row gets "fm_item_top
	 * fm_item_hasSubMenu fm_item_firstInRow".
	 */
	private static String getLiClass(FlexMenuBaseItem flexMenuTextItem) {
		StringBuffer result = new StringBuffer();
		if (flexMenuTextItem.getParent() instanceof FlexMenu) {
			result.append("fm_item_top");
		} else {
			result.append("fm_item_sub");
		}
		if (flexMenuTextItem.hasSubItems()) {
			result.append(" fm_item_hasSubMenu");
		}

		// FIRST and LAST are placed by the parent item's encodeChildren, and only a Boolean true
		// adds the class.
		Object first = flexMenuTextItem.getAttributes().get("FIRST");
		if (first != null && first instanceof Boolean
				&& ((Boolean) first).booleanValue()) {
			result.append(" fm_item_firstInRow");
		}

		Object last = flexMenuTextItem.getAttributes().get("LAST");
		if (last != null && last instanceof Boolean
				&& ((Boolean) last).booleanValue()) {
			result.append(" fm_item_lastInRow");
		}
		return result.toString();
	}

	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {
		Writer out = facesContext.getResponseWriter();
		FlexMenuBaseItem flexMenuTextItem = (FlexMenuBaseItem) uiComponent;

		// The configuration object is written before the item constructor, because getInitString
		// passes its var name as an argument.
		out.write(getMenuItemConfigurationInitString(flexMenuTextItem));
		String liId = FlexMenuRendererUtil.getLIId(flexMenuTextItem);
		out.write("<li");
		out.write(RenderingUtils.getProperty("id", liId));

		out.write(RenderingUtils.getProperty("class",
				getLiClass(flexMenuTextItem)));

		out.write(">");

		// The subclass writes the item's label, image or other content inside the li.
		renderMenuItem(flexMenuTextItem, facesContext);

		// The constructor assigns the object to a variable named after the li id, which is what
		// the handler assignment and the init call below refer to.
		out.write(getInitString(flexMenuTextItem));
		out.write(RenderingUtils.createJScriptBeginTag());

		// Only text items can carry a client handler, and its text is written unquoted as a script
		// expression.
		if (flexMenuTextItem instanceof FlexMenuTextItem) {
			FlexMenuTextItem item = (FlexMenuTextItem) uiComponent;
			if (item.getClientHandler() != null) {
				StringBuffer buf = new StringBuffer();
				buf.append(liId).append(".clientHandler=")
						.append(item.getClientHandler()).append(";\n");
				out.write(buf.toString());
			}
		}
		out.write(FlexMenuRendererUtil.getLIId(flexMenuTextItem));
		out.write(".init();\n");
		// The parent menu variable is either the FlexMenu's var or the parent item's ul id. That
		// ul object already exists, because the parent's encodeChildren writes its FlexSubMenu
		// script before encoding any child.
		out.write(getParentMenuVarName(flexMenuTextItem));
		out.write(".addMenuItem(");
		out.write(liId);
		out.write(");\n");
		out.write(RenderingUtils.createJScriptEndTag());
	}

	public void encodeChildren(FacesContext facesContext,
			UIComponent uiComponent) throws IOException {
		// Null arguments are rejected with an explicit NullPointerException.
		if (facesContext == null || uiComponent == null)
			throw new NullPointerException();

		Writer out = facesContext.getResponseWriter();

		Iterator kids = uiComponent.getChildren().iterator();
		FlexMenuBaseItem menuItem = (FlexMenuBaseItem) uiComponent;
		// An item without sub-items writes no ul, and none of its children are rendered.
		if (menuItem.hasSubItems()) {

			// The submenu configuration comes before the FlexSubMenu constructor, which takes its
			// var name as an argument.
			out.write(getSubmnenuConfigurationInitString(menuItem));
			out.write("<ul");
			out.write(RenderingUtils.getProperty("id", FlexMenuRendererUtil
					.getULId(menuItem)));
			out.write(RenderingUtils.getProperty("class", getUlClass(menuItem)));
			out.write(">");

			out.write(getSubmenuInitString(menuItem));
			StringBuffer sBuffer = new StringBuffer();
			sBuffer.append(RenderingUtils.createJScriptBeginTag());
			sBuffer.append(FlexMenuRendererUtil.getLIId(menuItem));
			sBuffer.append(".setSubMenu(");
			sBuffer.append(FlexMenuRendererUtil.getULId(menuItem));
			sBuffer.append(");\n");
			// For a top item, getParentItemVarName returns the FlexMenu's var name, so the submenu
			// is registered with the menu before its children render.
			if (menuItem.getParent() instanceof FlexMenu) {
				sBuffer.append(getParentItemVarName(menuItem));
				sBuffer.append(".addSubMenu(");
				sBuffer.append(FlexMenuRendererUtil.getULId(menuItem));
				sBuffer.append(");\n");

			}
			sBuffer.append(RenderingUtils.createJScriptEndTag());
			out.write(sBuffer.toString());

			// Only FlexMenuBaseItem children move the counter. With three such children, the first
			// gets FIRST and the third gets LAST, and a single child gets both.
			int itemsCount = menuItem.getSubItemsCount();
			int counter = 0;

			while (kids.hasNext()) {
				UIComponent kid = (UIComponent) kids.next();
				if (kid instanceof FlexMenuBaseItem) {
					if (counter == 0) {
						kid.getAttributes().put("FIRST", Boolean.TRUE);
					}
					if (counter == itemsCount - 1) {
						kid.getAttributes().put("LAST", Boolean.TRUE);
					}
					// Each child item is fully encoded here, begin, children and end in that
					// order, while other kinds of child are skipped.
					kid.encodeBegin(facesContext);

					if (kid.getRendersChildren()) {
						kid.encodeChildren(facesContext);
					}

					kid.encodeEnd(facesContext);
					counter++;

				}

			}

			// The submenu is initialised only after every child item has added itself to it.
			out.write(RenderingUtils.createJScriptBeginTag());
			out.write(FlexMenuRendererUtil.getULId(menuItem));
			out.write(".init();\n");

			out.write(getParentMenuVarName(menuItem));
			out.write(".");
			out.write("addSubMenu(");
			out.write(FlexMenuRendererUtil.getULId(menuItem));
			out.write(");\n");
			out.write(RenderingUtils.createJScriptEndTag());

			out.write("</ul>");

		}

	}

	/**
	 * Closes the li opened in encodeBegin, after any ul written by encodeChildren.
	 */
	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {
		Writer out = facesContext.getResponseWriter();

		out.write("</li>");
	}

	/**
	 * Any item directly under a FlexMenu is TOP, even if it has children. Deeper down, a
	 * FlexMenuBaseItem child makes the item DROPDOWN; other children do not.
	 */
	protected String getItemType(FlexMenuBaseItem flexMenuTextItemParam) {
		if (flexMenuTextItemParam.getParent() instanceof FlexMenu) {
			return FlexMenuRendererUtil.FM_ITEMTYPE_TOP;
		} else if (flexMenuTextItemParam.hasSubItems()) {
			return FlexMenuRendererUtil.FM_ITEMTYPE_DROPDOWN;
		} else {
			return FlexMenuRendererUtil.FM_ITEMTYPE_SIMPLE;
		}
	}

	/**
	 * Both the element id and the var name are the li id. The type constant goes in unquoted,
	 * followed by the menu, parent-menu, parent-item and configuration var names and the enabled
	 * flag.
	 */
	protected String getInitString(FlexMenuBaseItem flexMenuTextItemParam) {
		List params = new ArrayList();
		String contructorName = "FlexMenuItem";
		String id = FlexMenuRendererUtil.getLIId(flexMenuTextItemParam);
		String varName = FlexMenuRendererUtil.getLIId(flexMenuTextItemParam);
		String type = getItemType(flexMenuTextItemParam);
		String menuVarName = getFlexMenuVarName(flexMenuTextItemParam);
		String parentMenuVarName = getParentMenuVarName(flexMenuTextItemParam);
		String parentItemVarName = getParentItemVarName(flexMenuTextItemParam);
		String configVarName = FlexMenuRendererUtil
				.getMenuItemConfigurationId(flexMenuTextItemParam);
		String isEnabled = String.valueOf(flexMenuTextItemParam.isEnabled());

		params.add(StringUtils.getSurrounded(id));
		params.add(StringUtils.getSurrounded(varName));
		params.add(type);
		params.add(menuVarName);
		params.add(parentMenuVarName);
		params.add(parentItemVarName);
		params.add(configVarName);
		params.add(isEnabled);

		return StringUtils.getInitString(FlexMenuRendererUtil
				.getLIId(flexMenuTextItemParam), contructorName, params);
	}

	/**
	 * Walks up to the nearest FlexMenu ancestor, so the item must sit somewhere under a FlexMenu
	 * for the final cast and call to succeed.
	 */
	protected static String getFlexMenuVarName(
			FlexMenuBaseItem flexMenuTextItemParam) {
		UIComponent component = flexMenuTextItemParam.getParent();
		while (component != null && !(component instanceof FlexMenu)) {
			component = component.getParent();
		}
		return ((FlexMenu) component).getVarName();
	}

	/**
	 * Returns the FlexMenu's var name for a top item, the parent item's ul id for a nested item,
	 * and null for any other parent.
	 */
	protected static String getParentMenuVarName(
			FlexMenuBaseItem flexMenuTextItemParam) {
		Object parent = flexMenuTextItemParam.getParent();
		if (parent instanceof FlexMenu) {
			return ((WGFUIComponent) parent).getVarName();
		} else if (parent instanceof FlexMenuBaseItem) {
			return FlexMenuRendererUtil.getULId((FlexMenuBaseItem) parent);
		}
		return null;
	}

	/**
	 * Returns the FlexMenu's var name for a top item, the parent item's li id for a nested item,
	 * and null for any other parent.
	 */
	protected static String getParentItemVarName(
			FlexMenuBaseItem flexMenuTextItemParam) {
		Object parent = flexMenuTextItemParam.getParent();
		if (parent instanceof FlexMenu) {
			return ((WGFUIComponent) parent).getVarName();
		} else if (parent instanceof FlexMenuBaseItem) {
			return FlexMenuRendererUtil.getLIId((FlexMenuBaseItem) parent);
		}
		return null;
	}

	/**
	 * The third constructor argument, the type slot used by items, is always null for a submenu,
	 * and the parent item is the owning item's li id.
	 */
	protected static String getSubmenuInitString(
			FlexMenuBaseItem flexMenuTextItemParam) {
		List params = new ArrayList();
		String contructorName = "FlexSubMenu";
		String id = FlexMenuRendererUtil.getULId(flexMenuTextItemParam);
		String varName = FlexMenuRendererUtil.getULId(flexMenuTextItemParam);
		String menuVarName = getFlexMenuVarName(flexMenuTextItemParam);
		String parentMenuVarName = getParentMenuVarName(flexMenuTextItemParam);
		String parentItemVarName = FlexMenuRendererUtil
				.getLIId(flexMenuTextItemParam);
		String configVarName = FlexMenuRendererUtil
				.getSubmenuConfigurationId(flexMenuTextItemParam);

		params.add(StringUtils.getSurrounded(id));
		params.add(StringUtils.getSurrounded(varName));
		params.add(null);
		params.add(menuVarName);
		params.add(parentMenuVarName);
		params.add(parentItemVarName);
		params.add(configVarName);

		return StringUtils.getInitString(FlexMenuRendererUtil
				.getULId(flexMenuTextItemParam), contructorName, params);
	}

	/**
	 * The item's submenu configuration and its orientation must be non-null, because toString is
	 * called on the orientation.
	 */
	protected static String getSubmnenuConfigurationInitString(
			FlexMenuBaseItem flexMenuTextItemParam) {
		String contructorName = "FlexSubmenuConfiguration";
		FlexSubmenuConfiguration submenuConfiguration = flexMenuTextItemParam
				.getSubmenuConfiguration();
		StringBuffer out = new StringBuffer();

		String varName = FlexMenuRendererUtil
				.getSubmenuConfigurationId(flexMenuTextItemParam);
		out.append(StringUtils.getInitString(varName, contructorName));
		out.append(RenderingUtils.createJScriptBeginTag());
		out.append(StringUtils.getHTMLAssignment(varName, "submenuOrientation",
				submenuConfiguration.getSubmenuOrientation().toString()));
		out.append(RenderingUtils.createJScriptEndTag());
		return out.toString();
	}

	/**
	 * The style properties come first, then the remaining settings. submenuWidth is read from the
	 * submenu configuration rather than the item configuration.
	 */
	protected String getMenuItemConfigurationInitString(
			FlexMenuBaseItem flexMenuTextItemParam) {
		String contructorName = "FlexMenuItemConfiguration";

		FlexMenuItemConfiguration menuItemconfiguration = flexMenuTextItemParam
				.getMenuItemConfiguration();
		StringBuffer out = new StringBuffer();

		String varName = FlexMenuRendererUtil
				.getMenuItemConfigurationId(flexMenuTextItemParam);

		out.append(StringUtils.getInitString(varName, contructorName));
		out.append(RenderingUtils.createJScriptBeginTag());

		out
				.append(getStyleProperties(varName, flexMenuTextItemParam));

		out.append(StringUtils.getHTMLAssignment(varName, "menuItemHeight",
				menuItemconfiguration.getMenuItemHeight()));

		out.append(StringUtils.getHTMLAssignment(varName,
				"activeBackgroundCssRule", menuItemconfiguration
						.getActiveBackgroundCssRule()));

		out.append(StringUtils.getHTMLAssignment(varName, "activeFontColor",
				menuItemconfiguration.getActiveFontColor()));

		out.append(StringUtils.getHTMLAssignment(varName, "activeFontCssRule",
				menuItemconfiguration.getActiveFontCssRule()));

		out.append(StringUtils.getHTMLAssignment(varName, "activeStyle",
				menuItemconfiguration.getActiveStyle()));

		out.append(StringUtils.getHTMLAssignment(varName, "activeStyleClass",
				menuItemconfiguration.getActiveStyleClass()));

		out.append(StringUtils.getHTMLAssignment(varName, "hintText",
				menuItemconfiguration.getHintText()));

		out.append(StringUtils.getHTMLAssignment(varName, "submenuWidth",
				flexMenuTextItemParam.getSubmenuConfiguration()
						.getSubmenuWidth()));
		out.append(RenderingUtils.createJScriptEndTag());
		return out.toString();
	}

	/**
	 * Each property keeps its "normal" name but takes the disabled value when the item is
	 * disabled. For example, a disabled item's normalFontColor is set from getDisabledFontColor.
	 */
	protected String getStyleProperties(String varName,
			FlexMenuBaseItem flexMenuTextItemParam) {
		FlexMenuItemConfiguration menuItemconfiguration = flexMenuTextItemParam
				.getMenuItemConfiguration();
		StringBuffer out = new StringBuffer();

		out.append(StringUtils
				.getHTMLAssignment(
						varName,
						"normalBackgroundCssRule",
						flexMenuTextItemParam.isEnabled() ? menuItemconfiguration
								.getNormalBackgroundCssRule()
								: menuItemconfiguration
										.getDisabledBackgroundCssRule()));

		out.append(StringUtils.getHTMLAssignment(varName, "normalFontColor",
				flexMenuTextItemParam.isEnabled() ? menuItemconfiguration
						.getNormalFontColor() : menuItemconfiguration
						.getDisabledFontColor()));

		out.append(StringUtils.getHTMLAssignment(varName, "normalFontCssRule",
				flexMenuTextItemParam.isEnabled() ? menuItemconfiguration
						.getNormalFontCssRule() : menuItemconfiguration
						.getDisabledFontCssRule()));

		out.append(StringUtils.getHTMLAssignment(varName, "normalStyle",
				flexMenuTextItemParam.isEnabled() ? menuItemconfiguration
						.getNormalStyle() : menuItemconfiguration
						.getDisabledStyle()));

		out.append(StringUtils.getHTMLAssignment(varName, "normalStyleClass",
				flexMenuTextItemParam.isEnabled() ? menuItemconfiguration
						.getNormalStyleClass() : menuItemconfiguration
						.getDisabledStyleClass()));
		return out.toString();
	}

}
