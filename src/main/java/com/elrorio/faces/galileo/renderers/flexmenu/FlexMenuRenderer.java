/*
 * Writes a flex menu as a script-driven list. encodeBegin writes the base output and the menu's
 * action fields; encodeChildren writes the submenu configuration script, opens the list, creates
 * the menu script object and encodes each item child; encodeEnd closes the list and calls init on
 * that object. The script variable name is set in encodeChildren when missing and read again in
 * encodeEnd, so the calls must run in that order.
 */
package com.elrorio.faces.galileo.renderers.flexmenu;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexSubmenuConfiguration;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renders the flex menu: its action fields, then in encodeChildren (after the configuration tags
 * of the body have run) its configuration, the root list with the menu object and the items.
 */
public class FlexMenuRenderer extends BaseFacesRenderer {

	protected String getComponentType() {
		return "FLEX_MENU";
	}

	/**
	 * True makes the framework hand child encoding to encodeChildren below, which encodes only the
	 * menu item children.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {
		super.encodeBegin(facesContext, uiComponent);
		FacesRenderingUtil.renderAdditionalFields(facesContext, uiComponent.getId());
	}

	public void encodeChildren(FacesContext facesContext,
			UIComponent uiComponent) throws IOException {
		Writer out = facesContext.getResponseWriter();
		FlexMenu menu = (FlexMenu) uiComponent;
		// items and other components name the menu's script variable
		if (menu.getVarName() == null) {
			// Example: id "mainMenu" gives the variable MAINMENU.
			menu.setVarName(menu.getId().toUpperCase());
		}
		String configVarName = FlexMenuRendererUtil.getConfigVarName(menu);
		FlexSubmenuConfiguration conf = menu.getSubmenuConfiguration();
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(StringUtils.getInitString(configVarName, "FlexSubmenuConfiguration"));
		sBuffer.append(RenderingUtils.createJScriptBeginTag());
		// The orientation and width assignments are written between script begin and end tags that
		// follow the configuration object's creation.
		sBuffer.append(StringUtils.getHTMLAssignment(configVarName,
				"submenuOrientation", conf.getSubmenuOrientation().toString()));
		sBuffer.append(StringUtils.getHTMLAssignment(configVarName,
				"submenuWidth", conf.getSubmenuWidth()));
		sBuffer.append(RenderingUtils.createJScriptEndTag());
		sBuffer.append("<ul");
		sBuffer.append(RenderingUtils.getProperty("id", FlexMenuRendererUtil.getDivId(menu)));
		sBuffer.append(RenderingUtils.getProperty("class", "fm_menu"));
		sBuffer.append(">");
		List params = new ArrayList();
		params.add(StringUtils.getSurrounded(menu.getId()));
		params.add(configVarName);
		// Only the exact text "true" turns pop-up on, while any value but "false", null included,
		// keeps server side actions on; popUp null and serverSideAction null give false and true.
		params.add(String.valueOf("true".equals(menu.getPopUp())));
		params.add(String.valueOf(!"false".equals(menu.getServerSideAction())));
		sBuffer.append(StringUtils.getInitString(menu.getVarName(), "FlexMenu", params));
		out.write(sBuffer.toString());

		List items = new ArrayList();
		// Items are collected first so FIRST and LAST count menu items only: for children item,
		// text, item, the first item gets FIRST and the second gets LAST, and a single item gets
		// both.
		for (Iterator kids = menu.getChildren().iterator(); kids.hasNext();) {
			Object kid = kids.next();
			if (kid instanceof FlexMenuBaseItem) {
				items.add(kid);
			}
		}
		for (int i = 0; i < items.size(); i++) {
			UIComponent kid = (UIComponent) items.get(i);
			// Set before encodeBegin so the flags are in place when the item's renderer runs.
			kid.getAttributes().put("FIRST", Boolean.valueOf(i == 0));
			kid.getAttributes().put("LAST", Boolean.valueOf(i == items.size() - 1));
			kid.encodeBegin(facesContext);
			if (kid.getRendersChildren()) {
				kid.encodeChildren(facesContext);
			}
			kid.encodeEnd(facesContext);
		}
	}

	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {
		Writer out = facesContext.getResponseWriter();
		// The closing tag and the init call come after every item, so init follows the whole list;
		// this relies on the variable name set in encodeChildren.
		out.write("</ul>");
		out.write(RenderingUtils.createJScriptBeginTag());
		out.write(((FlexMenu) uiComponent).getVarName());
		out.write(".init();\n");
		out.write(RenderingUtils.createJScriptEndTag());
		super.encodeEnd(facesContext, uiComponent);
	}
}
