/*
 * Renders a menu bar and all its submenus, with the item cells wired to the script object.
 * doRender builds the container's position style, writes the script tag at most once per request
 * and asks renderMenu for the bar table. renderMenu recurses into every item that has children and
 * collects each submenu as a hidden div in one shared buffer, which doRender places after the bar
 * inside the container. renderItem draws each cell with mouse handlers bound to the script
 * variable. The init call comes last, so the elements it names already exist.
 */
package com.elrorio.framework.galileo.renderers.html.menu;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.menu.Menu;
import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders a menu: the bar, then every submenu as a hidden layer that the script (menu.js) places
 * and shows when its item is hovered. Element ids: ID_i&lt;path&gt; for an item, ID_s&lt;path&gt;
 * for its submenu, with "_" for the commas of the path. Choosing an item posts the action
 * "onMenuItemSelected" with the item's path ("0,2") as action data.
 */
public class MenuRendererImpl extends Renderer {
    /**
     * Request attribute key; once it is set, every later menu in the same request skips the script
     * tag.
     */
    private static final String SCRIPT_LOADED = "MENU SCRIPT_WAS_LOADED";

    public MenuRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() throws RendererException {
        Menu menu = (Menu) getComponent();
        String id = menu.getId();
        // An explicit var name wins; otherwise one is built from "menu" and the id. The same name
        // goes into each item's handlers and into the init call, so both always agree.
        String var = StringUtils.isNotEmpty(menu.getVarName()) ? menu.getVarName()
            : RenderingUtils.createJScriptVariableName("menu", id);
        // Only the string "true", in any case, turns on vertical layout; null or any other value
        // gives a horizontal bar.
        boolean vertical = "true".equalsIgnoreCase(menu.getMenuVerticalLayoutIndicator());
        StringBuffer style = new StringBuffer("position:");
        // Pop-up wins over absolute placement and ignores left and top. Example: popUp false,
        // absolute "TRUE", left "10px", top empty gives "position:absolute;left:10px;", because
        // css() drops the empty top.
        if (menu.getPopUpIndicator()) {
            style.append("absolute;display:none;");
        } else if ("true".equalsIgnoreCase(menu.getMenuAbsolutePositionIndicator())) {
            style.append("absolute;").append(css("left", menu.getLeft())).append(css("top", menu.getTop()));
        } else {
            style.append("relative;");
        }
        // A z-index of 0 counts as unset, so no z-index declaration is written.
        if (menu.getZindex() != 0) {
            style.append(css("z-index", String.valueOf(menu.getZindex())));
        }
        // The user's style comes after the computed declarations, so in CSS it overrides them;
        // null becomes empty.
        style.append(text(menu.getStyle()));
        // Filled by renderMenu as it recurses; it holds every submenu div as a flat sibling, none
        // nested in another.
        StringBuffer submenus = new StringBuffer();
        // Empty when the script was already included in this request or there is no request.
        StringBuffer html = new StringBuffer(scriptInclude(menu));
        // Java evaluates the chained arguments left to right, so the renderMenu call has filled
        // submenus before .append(submenus) reads it; moving the submenus append earlier would
        // emit them empty.
        html.append("<div").append(RenderingUtils.getProperty("id", id))
            .append(RenderingUtils.getProperty("class", menu.getStyleClass()))
            .append(RenderingUtils.getProperty("title", menu.getTitle()))
            .append(RenderingUtils.getProperty("style", style)).append(">\n")
            .append(renderMenu(menu, var, menu.getDataModel(), "", vertical, menu.getWidth(), submenus))
            .append(submenus).append("</div>\n")
            .append(RenderingUtils.actionFieldRender(id)).append(RenderingUtils.submitHiddenButtonRender(id));
        List params = new ArrayList();
        params.add(StringUtils.getSurrounded(id));
        // literal() writes an unset option as the JavaScript null rather than a quoted string, so
        // the script can tell unset from empty.
        params.add("{vertical:" + vertical + ",subVertical:" + menu.getSubmenuVerticalLayout()
            + ",popUp:" + menu.getPopUpIndicator() + ",hiliteBg:" + literal(menu.getMenuHiliteBgColor())
            + ",hiliteColor:" + literal(menu.getFontColorHilite()) + ",hiliteStyle:" + literal(menu.getHiliteItemStyle())
            + ",hiliteClass:" + literal(menu.getHiliteItemClass()) + ",onSelect:" + literal(menu.getUserOnItemSelect()) + "}");
        html.append(StringUtils.getInitString(var, "WgfMenu", params));
        return RenderingUtils.prepareHtmlSetParams(html.toString());
    }

    /**
     * The table of one menu level; the submenus of its items go to aSubmenus.
     */
    private String renderMenu(Menu aMenu, String aVar, BaseTreeDataModel aModel, String aPrefix, boolean aVertical,
        String aWidth, StringBuffer aSubmenus) {
        // An empty prefix marks the top bar; the recursive calls always pass "path," so submenus
        // never count as the bar. Separators appear only on the bar.
        boolean bar = aPrefix.length() == 0;
        boolean separators = bar && "true".equalsIgnoreCase(aMenu.getMenuSeparatorIndicator());
        // The bar's border uses the background colour; submenus prefer the border colour and fall
        // back to the background colour when it is empty.
        String border = bar ? aMenu.getBgColor() : first(aMenu.getMenuBorderBgColor(), aMenu.getBgColor());
        // With the 3D look, the top and left edges take the lite colour and the right and bottom
        // edges take the border colour. Example: lite "#fff", border "#888" gives
        // "border-color:#fff #888 #888 #fff;".
        String style = aMenu.get3DLook()
            ? css("border", aMenu.getMenuBorder() + "px solid") + css("border-color", aMenu.getMenuLiteBgColor() + " "
                + border + " " + border + " " + aMenu.getMenuLiteBgColor())
            : css("border", aMenu.getMenuBorder() + "px solid " + border);
        style += css("background-color", first(aMenu.getMenuContainerBgColor(), aMenu.getMenuItemBgColor()));
        StringBuffer sb = new StringBuffer("<table cellspacing=\"0\" cellpadding=\"0\"")
            .append(RenderingUtils.getProperty("width", aWidth)).append(RenderingUtils.getProperty("style", style)).append("><tr>");
        // A null model yields zero items, so the result is an empty one-row table.
        int size = aModel == null ? 0 : aModel.getSize();
        for (int i = 0; i < size; i++) {
            MenuItem item = (MenuItem) aModel.getElementAt(i);
            // Each item must also be a tree model; its own size is its child count.
            BaseTreeDataModel children = (BaseTreeDataModel) item;
            // Example: the third child of the first bar item gets path "0,2".
            String path = aPrefix + i;
            if (i > 0 && aVertical) {
                sb.append("</tr><tr>");
            }
            sb.append(renderItem(aMenu, aVar, item, path, aVertical, children.getSize() > 0));
            // A separator follows every item but the last, unless getLastSeparator asks for one
            // there as well. In vertical layout the separator gets its own row.
            if (separators && (i < size - 1 || aMenu.getLastSeparator())) {
                sb.append(aVertical ? "</tr><tr>" : "").append(separator(aMenu, aVertical));
            }
            if (children.getSize() > 0) {
                // The submenu takes its layout from the menu's submenu setting and its width from
                // the item. Its own deeper submenus are appended to aSubmenus before this div, so
                // children come before their parent in the output.
                String submenu = renderMenu(aMenu, aVar, children, path + ",", aMenu.getSubmenuVerticalLayout(), item.getWidth(), aSubmenus);
                aSubmenus.append("<div").append(RenderingUtils.getProperty("id", elementId(aMenu, "s", path)))
                    .append(" style=\"position:absolute;display:none;z-index:1000\">").append(submenu).append("</div>\n");
            }
        }
        // An empty stretching cell keeps the items of a fixed-width horizontal bar at their
        // natural width.
        if (bar && !aVertical && aWidth != null) {
            sb.append("<td width=\"100%\"></td>");
        }
        return sb.append("</tr></table>\n").toString();
    }

    private String renderItem(Menu aMenu, String aVar, MenuItem aItem, String aPath, boolean aVertical, boolean aParent) {
        boolean enabled = aItem.isEnabled();
        // Selection is keyed by the path string, such as "0,2".
        boolean selected = aMenu.getSelectionModel() != null && aMenu.getSelectionModel().isSelected(aPath);
        StringBuffer style = new StringBuffer("cursor:default;white-space:nowrap;padding:2px 6px;");
        if (enabled) {
            style.append(css("font-family", aMenu.getFontFamily())).append(css("font-size", aMenu.getFontSize()))
                .append(css("font-weight", aMenu.getFontWeight())).append(css("color", aMenu.getFontColor()));
        } else {
            // A disabled item falls back to the normal font family, size and weight when the
            // disabled ones are empty; colour has no fallback, so an empty disabled colour writes
            // no color at all.
            style.append(css("font-family", first(aMenu.getDisabledFontFamily(), aMenu.getFontFamily())))
                .append(css("font-size", first(aMenu.getDisabledFontSize(), aMenu.getFontSize())))
                .append(css("font-weight", first(aMenu.getDisabledFontWeight(), aMenu.getFontWeight())))
                .append(css("color", aMenu.getDisabledFontColor()));
        }
        style.append(css("background-color", aMenu.getMenuItemBgColor()));
        if (StringUtils.isNotEmpty(aMenu.getMenuItemBorder())) {
            // The item border takes the item background colour.
            style.append(css("border", aMenu.getMenuItemBorder() + "px solid " + aMenu.getMenuItemBgColor()));
        }
        // rule() adds a trailing ";" so the selected style appended next stays a separate
        // declaration.
        style.append(rule(enabled ? aMenu.getItemStyle() : aMenu.getDisabledItemStyle()));
        String styleClass = enabled ? aMenu.getItemClass() : aMenu.getDisabledItemClass();
        if (selected) {
            style.append(rule(aMenu.getSelectedItemStyle()));
            // The selected style comes after the item style so it overrides it; the selected class
            // replaces the class only when it is non-empty.
            styleClass = first(aMenu.getSelectedItemClass(), styleClass);
        }
        StringBuffer sb = new StringBuffer("<td").append(RenderingUtils.getProperty("id", elementId(aMenu, "i", aPath)))
            .append(RenderingUtils.getProperty("class", styleClass)).append(RenderingUtils.getProperty("style", style))
            .append(RenderingUtils.getProperty("width", aVertical ? aMenu.getMenuItemWidth() : null))
            .append(RenderingUtils.getProperty("height", aMenu.getMenuItemHeight()));
        // Disabled items get no handlers, so they can be neither hovered nor chosen.
        if (enabled) {
            String path = StringUtils.getSurrounded(aPath);
            sb.append(RenderingUtils.getProperty("onmouseover", aVar + ".over(" + path + ")"))
                .append(RenderingUtils.getProperty("onmouseout", aVar + ".out(" + path + ")"))
                .append(RenderingUtils.getProperty("onclick", aVar + ".select(" + path + "," + StringUtils.getSurrounded(aItem.getData()) + ")"));
        }
        sb.append(">").append(text(aItem.getText()));
        // A parent item shows the child-menu icon; with free icon size the width and height
        // attributes are left out.
        if (aParent) {
            sb.append("&nbsp;<img").append(RenderingUtils.getProperty("src", aMenu.getChildMenuIcon())).append(" border=\"0\"");
            if (!aMenu.isFreeIconSize()) {
                sb.append(RenderingUtils.getProperty("width", aMenu.getImageWidth()))
                    .append(RenderingUtils.getProperty("height", aMenu.getImageHeight()));
            }
            sb.append("/>");
        }
        return sb.append("</td>").toString();
    }

    private String separator(Menu aMenu, boolean aVertical) {
        if (StringUtils.isNotEmpty(aMenu.getSeparatorIcon())) {
            return "<td align=\"center\"><img" + RenderingUtils.getProperty("src", aMenu.getSeparatorIcon()) + " border=\"0\"/></td>";
        }
        // Without a separator icon, the separator is a 1px line in the background colour: its
        // height is 1px in vertical layout and its width is 1px in horizontal layout. font-size:0
        // stops the cell from growing to the line height.
        return "<td style=\"padding:0;font-size:0;" + css(aVertical ? "height" : "width", "1px")
            + css("background-color", aMenu.getBgColor()) + "\"></td>";
    }

    /**
     * The script tag of menu.js, once per request.
     */
    private static String scriptInclude(Menu aMenu) {
        HttpServletRequest request = aMenu.getPresentationContext() == null ? null : aMenu.getPresentationContext().getRequest();
        // With no presentation context or no request, no script tag is written at all.
        if (request == null || request.getAttribute(SCRIPT_LOADED) != null) {
            return "";
        }
        // The mark is set before the tag is built, so every later menu in this request gets "".
        request.setAttribute(SCRIPT_LOADED, SCRIPT_LOADED);
        // The script source is looked up per request under the key "MENU".
        return RenderingUtils.createJScriptTag(new JavaScriptResourceProviderBase().getJavaScriptResource(request)
            .getComponentJavaScriptSource("MENU"));
    }

    private static String elementId(Menu aMenu, String aKind, String aPath) {
        // Example: menu id "m", kind "s", path "0,2" gives "m_s0_2".
        return aMenu.getId() + "_" + aKind + aPath.replace(',', '_');
    }

    private static String css(String aName, String aValue) {
        // Null or empty values drop out entirely, so unset properties add nothing to the style.
        return StringUtils.isEmpty(aValue) ? "" : aName + ":" + aValue + ";";
    }

    private static String first(String aValue, String aDefault) {
        return StringUtils.isEmpty(aValue) ? aDefault : aValue;
    }

    private static String text(String aValue) {
        return aValue == null ? "" : aValue;
    }

    private static String rule(String aValue) {
        return StringUtils.isEmpty(aValue) ? "" : aValue + ";";
    }

    private static String literal(String aValue) {
        return aValue == null ? "null" : StringUtils.getSurrounded(aValue);
    }
}
