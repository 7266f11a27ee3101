/*
 * Tag handler for the toolbar component. Nearly every setter copies its string value unchanged
 * into a component attribute through setAttribute, while the two listener setters hand their value
 * to addListener instead. Several setters store under a key that differs from the setter name, so
 * readers of these attributes must use the key shown in each call. The class also declares
 * DataModelSupported and SelectionModelSupported on top of the hierarchical component base.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseHierarchicalComponentTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.base.SelectionModelSupported;

/**
 * Tag handler for "Toolbar" component.
 *
 *
 */
public class ToolbarTag extends BaseHierarchicalComponentTag implements DataModelSupported, SelectionModelSupported {
    public String getComponentType() {
        return "Toolbar";
    } // getComponentType

    /**
     * The renderer is chosen on each call: with a web environment the toolbar's own renderer is
     * used, otherwise the default renderer.
     */
    public String getRendererType() {
        if (RendererUtils.hasWebEnvironment()) {
            return "ToolbarRenderer";
        } else {
            return "DefaultRenderer";
        }
    } // getRendererType


    /**
     * Both listener setters pass their value to the same addListener call, so nothing stored here
     * records whether the listener came from the header attribute or the item attribute.
     */
    public void setToolbarHeaderSelectedListener(String toolbarHeaderSelectedListener) {
        addListener(toolbarHeaderSelectedListener);
    }

    public void setToolbarItemSelectedListener(String toolbarItemSelectedListener) {
        addListener(toolbarItemSelectedListener);
    }

    /**
     * Like the setters below, this does no validation or conversion; the string the page supplies
     * is stored as given.
     */
    public void setHeaderAlign(String headerAlign) {
        setAttribute("headerAlign", headerAlign);
    }

    public void setVerticalSize(String verticalSize) {
        setAttribute("verticalSize", verticalSize);
    }

    public void setUserOnHeaderSelect(String userOnHeaderSelect) {
        setAttribute("userOnHeaderSelect", userOnHeaderSelect);
    }

    public void setUserOnItemSelect(String userOnItemSelect) {
        setAttribute("userOnItemSelect", userOnItemSelect);
    }

    /**
     * Colour and font values pass through as plain strings with no format check.
     */
    public void setBgColor(String bgColor) {
        setAttribute("bgColor", bgColor);
    }

    public void setPageHeaderBgColor(String pageHeaderBgColor) {
        setAttribute("pageHeaderBgColor", pageHeaderBgColor);
    }

    public void setFontFamily(String fontFamily) {
        setAttribute("fontFamily", fontFamily);
    }

    public void setFontWeight(String fontWeight) {
        setAttribute("fontWeight", fontWeight);
    }

    public void setFontStyle(String fontStyle) {
        setAttribute("fontStyle", fontStyle);
    }

    public void setFontColor(String fontColor) {
        setAttribute("fontColor", fontColor);
    }

    public void setSelectedFontColor(String selectedFontColor) {
        setAttribute("selectedFontColor", selectedFontColor);
    }

    public void setFontSize(String fontSize) {
        setAttribute("fontSize", fontSize);
    }

    public void setItemFontColor(String itemFontColor) {
        setAttribute("itemFontColor", itemFontColor);
    }

    public void setFrameMode(String frameMode) {
        setAttribute("frameMode", frameMode);
    }

    /**
     * The icon mode value is stored under itemTextOrientation, not under an iconMode key.
     */
    public void setIconMode(String iconMode) {
        setAttribute("itemTextOrientation", iconMode);
    }

    /**
     * The icon dimension setters insert Size into the key, so iconWidth becomes iconSizeWidth, and
     * the same holds for height, small icons and header icons below.
     */
    public void setIconWidth(String iconWidth) {
        setAttribute("iconSizeWidth", iconWidth);
    }


    public void setIconHeight(String iconHeight) {
        setAttribute("iconSizeHeight", iconHeight);
    }


    public void setSmallIconWidth(String smallIconWidth) {
        setAttribute("smallIconSizeWidth", smallIconWidth);
    }


    public void setSmallIconHeight(String smallIconHeight) {
        setAttribute("smallIconSizeHeight", smallIconHeight);
    }

    public void setHeaderIconWidth(String headerIconWidth) {
        setAttribute("headerIconSizeWidth", headerIconWidth);
    }

    public void setHeaderIconHeight(String headerIconHeight) {
        setAttribute("headerIconSizeHeight", headerIconHeight);
    }

    public void setHeaderSmallIconWidth(String headerSmallIconWidth) {
        setAttribute("headerSmallIconSizeWidth", headerSmallIconWidth);
    }

    public void setHeaderSmallIconHeight(String headerSmallIconHeight) {
        setAttribute("headerSmallIconSizeHeight", headerSmallIconHeight);
    }

    /**
     * The key follows the setter name; the parameter names of this setter and the next do not show
     * whether a style or a style class is stored.
     */
    public void setPageStyle(String styleClass) {
        setAttribute("pageStyle", styleClass);
    }

    public void setPageStyleClass(String Style) {
        setAttribute("pageStyleClass", Style);
    }

    public void setHeaderStyle(String styleClass) {
        setAttribute("headerStyle",styleClass);
    }

    public void setHeaderStyleClass(String Style) {
        setAttribute("headerStyleClass", Style);
    }

    /**
     * Active and rollover variants store under keys that match their setter names, so each header
     * state has its own style key and style-class key.
     */
    public void setHeaderActiveStyle(String Style) {
        setAttribute("headerActiveStyle", Style);
    }

    public void setHeaderActiveStyleClass(String styleClass) {
        setAttribute("headerActiveStyleClass", styleClass);
    }

    public void setHeaderRolloverStyle(String Style) {
        setAttribute("headerRolloverStyle", Style);
    }

    public void setHeaderRolloverStyleClass(String styleClass) {
        setAttribute("headerRolloverStyleClass", styleClass);
    }

    /**
     * Item styles mirror the header ones with itemStyle, itemStyleClass and their rollover
     * counterparts.
     */
    public void setItemStyle(String itemStyle) {
        setAttribute("itemStyle", itemStyle);    
    }

    public void setItemStyleClass(String itemStyleClass) {
        setAttribute("itemStyleClass", itemStyleClass);
    }

    public void setItemRolloverStyle(String itemRolloverStyle) {
        setAttribute("itemRolloverStyle", itemRolloverStyle);
    }

    public void setItemRolloverStyleClass(String itemRolloverStyleClass) {
        setAttribute("itemRolloverStyleClass", itemRolloverStyleClass);
    }

}
