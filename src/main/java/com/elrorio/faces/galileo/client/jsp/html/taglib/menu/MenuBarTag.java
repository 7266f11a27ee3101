/*
 * Configures a menu component from JSP tag attributes. Most setters store their value under a
 * component attribute key, while the listener setter registers a command listener instead. At
 * start tag the superclass does its processing first; the component it then exposes is cast to
 * Menu and told whether the tag sits directly inside a container tag. The renderer type depends on
 * whether RendererUtils reports a web environment.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.menu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseHierarchicalComponentTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.container.ContainerTag;
import com.elrorio.framework.galileo.components.menu.Menu;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.base.SelectionModelSupported;

import javax.servlet.jsp.JspException;

public class MenuBarTag extends BaseHierarchicalComponentTag
        implements DataModelSupported, SelectionModelSupported {


    public String getComponentType() {
        return "Menu";
    }

    public String getRendererType() {
        // The choice is made on each call, so it reflects the environment at the moment the
        // renderer type is requested.
        if (RendererUtils.hasWebEnvironment())
            return "MenuRenderer";
        else
            return "DefaultRenderer";
    }

    public int doStartTag() throws JspException {
        // The superclass runs first and its return code is passed back unchanged; the component is
        // read only after it.
        int oReturn = super.doStartTag();
        Menu oMenubar = (Menu) ((BaseTag) this).getComponent();
        // Only the direct parent counts, so a container tag two levels up leaves the flag false.
        oMenubar.setInsideContainer((getParent() != null)
                && (getParent() instanceof ContainerTag));
        return oReturn;
    }

    public MenuBarTag() {
        super();
    }

    /**
     * Unlike the other setters this one stores no attribute; the value goes to addListener.
     */
    public void setMenuItemSelectedListener(String aCommandActionListener) {
        addListener(aCommandActionListener);
    }

    public void setMenuItemWidth(String aValue) {
        setAttribute("menuItemWidth", aValue);
    }

    public void setMenuItemHeight(String aValue) {
        setAttribute("menuItemHeight", aValue);
    }

    public void setImageWidth(String aValue) {
        setAttribute("imageWidth", aValue);
    }

    public void setImageHeight(String aValue) {
        setAttribute("imageHeight", aValue);
    }


    public void setDisabledFontSize(String aValue) {
        setAttribute("disabledFontSize", aValue);
    }

    public void setDisabledFontWeight(String aValue) {
        setAttribute("disabledFontWeight", aValue);
    }

    public void setDisabledFontFamily(String aValue) {
        setAttribute("disabledFontFamily", aValue);
    }

    public void setDisabledFontColor(String aValue) {
        setAttribute("disabledFontColor", aValue);
    }


    public void setFontSize(String aValue) {
        setAttribute("fontSize", aValue);
    }

    public void setFontWeight(String aValue) {
        setAttribute("fontWeight", aValue);
    }

    public void setFontFamily(String aValue) {
        setAttribute("fontFamily", aValue);
    }

    public void setFontColor(String aValue) {
        setAttribute("fontColor", aValue);
    }

    public void setFontColorHilite(String aValue) {
        setAttribute("fontColorHilite", aValue);
    }

    public void setBorderColor(String aValue) {
        // The border color is stored under the key bgColor rather than a border key, so code
        // reading it must use bgColor.
        setAttribute("bgColor", aValue);
    }

    public void setMenuItemBorder(String aValue) {
        setAttribute("menuItemBorder", aValue);
    }

    public void setMenuItemBgColor(String aValue) {
        setAttribute("menuItemBgColor", aValue);
    }

    public void setMenuHiliteBgColor(String aValue) {
        setAttribute("menuHiliteBgColor", aValue);
    }

    public void setChildMenuIcon(String aValue) {
        setAttribute("childMenuIcon", aValue);
    }

    public void setMenuLabel(String aValue) {
        setAttribute("menuLabel", aValue);
    }

    public void setMenuAbsolutePosition(String aValue) {
        // Stored under a longer key than the setter name, menuAbsolutePositionIndicator, which
        // readers of the attribute must match.
        setAttribute("menuAbsolutePositionIndicator", aValue);
    }

    public void setVerticalMenu(String aValue) {
        // The verticalMenu value is kept under menuVerticalLayoutIndicator, unlike
        // submenuVerticalLayout below, which keeps its own name.
        setAttribute("menuVerticalLayoutIndicator", aValue);
    }

    public void setSubmenuVerticalLayout(String aValue) {
        setAttribute("submenuVerticalLayout", aValue);
    }

    public void setVerticalSeparator(String aValue) {
        // Stored as menuSeparatorIndicator, so the key does not mention vertical at all.
        setAttribute("menuSeparatorIndicator", aValue);
    }

    public void setUserOnItemSelect(String aValue) {
        setAttribute("userOnItemSelect", aValue);
    }

    public void setRootMenuNumber(String aValue) {
        setAttribute("rootMenuNumber", aValue);
    }

    public void setRootMenuVarName(String aValue) {
        setAttribute("rootMenuVarName", aValue);
    }

    public void setPopUp(String aValue) {
        // As with the other indicator keys, the stored name gains the suffix Indicator.
        setAttribute("popUpIndicator", aValue);
    }

    public void setMenu3DLook(String aValue) {
        // The key drops the Menu prefix of the setter and begins with a digit.
        setAttribute("3DLook", aValue);
    }

    public void setLastSeparator(String aValue) {
        setAttribute("lastSeparator", aValue);
    }

    public void setFreeIconSize(String aValue) {
        setAttribute("freeIconSize", aValue);
    }

    public void setItemClass(String aValue) {
        setAttribute("itemClass", aValue);
    }

    public void setItemStyle(String aValue) {
        setAttribute("itemStyle", aValue);
    }

    public void setHiliteItemClass(String aValue) {
        setAttribute("hiliteItemClass", aValue);
    }

    public void setHiliteItemStyle(String aValue) {
        setAttribute("hiliteItemStyle", aValue);
    }

    public void setSelectedItemClass(String aValue) {
        setAttribute("selectedItemClass", aValue);
    }

    public void setSelectedItemStyle(String aValue) {
        setAttribute("selectedItemStyle", aValue);
    }

    public void setDisabledItemClass(String aValue) {
        setAttribute("disabledItemClass", aValue);
    }

    public void setDisabledItemStyle(String aValue) {
        setAttribute("disabledItemStyle", aValue);
    }
}
