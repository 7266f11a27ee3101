/*
 * Maps the JSP attributes of a menu item configuration tag onto component attributes and, at tag
 * start, hands the configuration component to the enclosing tag's component. Each setter passes
 * its string to setAttribute under a fixed key. doStartTag then calls apply, which subclasses
 * override to attach the same component elsewhere. apply runs only after the base start-tag
 * processing and reads the component instance at that point.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.configuration;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu.FlexMenuBaseItemTag;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.components.flexmenu.configuration.FlexMenuItemConfiguration;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class FlexMenuItemConfigurationTag extends WGFComponentBaseTag {

    public FlexMenuItemConfigurationTag() {
    }

    public String getComponentType() {
        return ("FlexMenuItemConfiguration");
    }

    /**
     * No renderer type is returned, so this tag names no renderer for the configuration component.
     */
    public String getRendererType() {
        return (null);
    }

    public void setHintText(String hintText) {
        setAttribute("hintText", hintText);
    }

    public void setMenuItemWidth(String menuItemWidth) {
        setAttribute("menuItemWidth", menuItemWidth);
    }

    public void setMenuItemHeight(String menuItemHeight) {
        setAttribute("menuItemHeight", menuItemHeight);
    }

    /**
     * The key is userFunctionOnItemSelect, not the parameter's name; the over and out setters
     * below follow the same pattern.
     */
    public void setUserFunctionOnItemSelect(String userOnItemSelect) {
        setAttribute("userFunctionOnItemSelect", userOnItemSelect);
    }

    public void setUserFunctionOnItemOver(String userOnItemOver) {
        setAttribute("userFunctionOnItemOver", userOnItemOver);
    }

    public void setUserFunctionOnItemOut(String userOnItemOut) {
        setAttribute("userFunctionOnItemOut", userOnItemOut);
    }

    /**
     * This and the following style, CSS-rule and font-colour setters pass their values to
     * setAttribute exactly as received from the page, with no parsing here.
     */
    public void setNormalStyle(String value) {
        setAttribute("normalStyle", value);
    }

    public void setNormalStyleClass(String value) {
        setAttribute("normalStyleClass", value);
    }

    public void setActiveStyle(String value) {
        setAttribute("activeStyle", value);
    }

    public void setActiveStyleClass(String value) {
        setAttribute("activeStyleClass", value);
    }

    public void setDisabledStyle(String value) {
        setAttribute("disabledStyle", value);
    }

    public void setDisabledStyleClass(String value) {
        setAttribute("disabledStyleClass", value);
    }

    public void setNormalBackgroundCssRule(String value) {
        setAttribute("normalBackgroundCssRule", value);
    }

    public void setNormalFontCssRule(String value) {
        setAttribute("normalFontCssRule", value);
    }

    public void setNormalFontColor(String value) {
        setAttribute("normalFontColor", value);
    }

    public void setActiveBackgroundCssRule(String value) {
        setAttribute("activeBackgroundCssRule", value);
    }

    public void setActiveFontCssRule(String value) {
        setAttribute("activeFontCssRule", value);
    }

    public void setActiveFontColor(String value) {
        setAttribute("activeFontColor", value);
    }

    public void setDisabledBackgroundCssRule(String value) {
        setAttribute("disabledBackgroundCssRule", value);
    }

    public void setDisabledFontCssRule(String value) {
        setAttribute("disabledFontCssRule", value);
    }

    public void setDisabledFontColor(String value) {
        setAttribute("disabledFontColor", value);
    }

    /**
     * The base doStartTag result is returned unchanged, so body handling stays as the base class
     * decides; apply runs in between, while the parent tag is still open.
     */
    public int doStartTag() throws JspException {
        int doStartTagValue = super.doStartTag();
        apply();
        return (doStartTagValue);
    }

    /**
     * Only a direct parent that is a FlexMenuBaseItemTag receives the configuration; with any
     * other parent or none, nothing is attached. The cast comes before the parent check, so it
     * runs either way.
     */
    protected void apply() {
        Tag parentTag = getParent();
        FlexMenuItemConfiguration configuration = (FlexMenuItemConfiguration) getComponentInstance();

        if (parentTag instanceof FlexMenuBaseItemTag) {
            FlexMenuBaseItem flexMenuItem = (FlexMenuBaseItem) ((FlexMenuBaseItemTag) parentTag)
                    .getComponentInstance();
            flexMenuItem.setMenuItemConfiguration(configuration);
        }
    }
}
