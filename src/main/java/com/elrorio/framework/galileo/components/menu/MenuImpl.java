/*
 * Implements every Menu setting as an entry in the component's property storage under a fixed
 * string key, with the getter and setter of each setting sharing that key. Text getters call
 * getPropertyAsString, some with a built-in fallback; flag getters call getPropertyAsBoolean with
 * false, or true for submenuVerticalLayout. Most flags can be set from text, stored as written, or
 * from a boolean, stored as a Boolean object, so getPropertyAsBoolean must read both forms. The
 * data model is a BaseTreeDataModelImpl created for each menu.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.base.HierarchicalComponentImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

/**
 * Menu keeping its properties in the properties storage; the models are kept in fields. The
 * selection is the path of the selected item in the data model, such as "0,2".
 */
public class MenuImpl extends HierarchicalComponentImpl implements Menu {

    /**
     * Each menu gets its own new tree model, handed to HierarchicalComponentImpl before any
     * property is touched.
     */
    public MenuImpl() {
        super(new BaseTreeDataModelImpl());
    }

    /**
     * The second argument, #808080, is the fallback offered to getPropertyAsString for an unset
     * bgColor.
     */
    public String getBgColor() {
        return getPropertyAsString("bgColor", "#808080");
    }

    public void setBgColor(String aBgColor) {
        setProperty("bgColor", aBgColor);
    }

    /**
     * The fallback path keeps the {pathToImages} token as literal text; this class does not
     * replace it.
     */
    public String getChildMenuIcon() {
        return getPropertyAsString("childMenuIcon", "{pathToImages}submenuIcon.gif");
    }

    public void setChildMenuIcon(String aChildMenuIcon) {
        setProperty("childMenuIcon", aChildMenuIcon);
    }

    /**
     * Disabled items fall back to gray text.
     */
    public String getDisabledFontColor() {
        return getPropertyAsString("disabledFontColor", "gray");
    }

    public void setDisabledFontColor(String aDisabledFontColor) {
        setProperty("disabledFontColor", aDisabledFontColor);
    }

    /**
     * Disabled font family, size and weight have no fallback, unlike the disabled font colour.
     */
    public String getDisabledFontFamily() {
        return getPropertyAsString("disabledFontFamily");
    }

    public void setDisabledFontFamily(String aDisabledFontFamily) {
        setProperty("disabledFontFamily", aDisabledFontFamily);
    }

    public String getDisabledFontSize() {
        return getPropertyAsString("disabledFontSize");
    }

    public void setDisabledFontSize(String aDisabledFontSize) {
        setProperty("disabledFontSize", aDisabledFontSize);
    }

    public String getDisabledFontWeight() {
        return getPropertyAsString("disabledFontWeight");
    }

    public void setDisabledFontWeight(String aDisabledFontWeight) {
        setProperty("disabledFontWeight", aDisabledFontWeight);
    }

    /**
     * The disabled CSS class and inline style are stored apart; neither is derived from the
     * disabled font settings above.
     */
    public String getDisabledItemClass() {
        return getPropertyAsString("disabledItemClass");
    }

    public void setDisabledItemClass(String aDisabledItemClass) {
        setProperty("disabledItemClass", aDisabledItemClass);
    }

    public String getDisabledItemStyle() {
        return getPropertyAsString("disabledItemStyle");
    }

    public void setDisabledItemStyle(String aDisabledItemStyle) {
        setProperty("disabledItemStyle", aDisabledItemStyle);
    }

    /**
     * Normal item text falls back to black and highlighted text, next, to white.
     */
    public String getFontColor() {
        return getPropertyAsString("fontColor", "black");
    }

    public void setFontColor(String aFontColor) {
        setProperty("fontColor", aFontColor);
    }

    public String getFontColorHilite() {
        return getPropertyAsString("fontColorHilite", "white");
    }

    public void setFontColorHilite(String aFontColorHilite) {
        setProperty("fontColorHilite", aFontColorHilite);
    }

    /**
     * Font family, size and weight for normal items carry no fallback, so an unset one is whatever
     * the one-argument getPropertyAsString gives.
     */
    public String getFontFamily() {
        return getPropertyAsString("fontFamily");
    }

    public void setFontFamily(String aFontFamily) {
        setProperty("fontFamily", aFontFamily);
    }

    public String getFontSize() {
        return getPropertyAsString("fontSize");
    }

    public void setFontSize(String aFontSize) {
        setProperty("fontSize", aFontSize);
    }

    public String getFontWeight() {
        return getPropertyAsString("fontWeight");
    }

    public void setFontWeight(String aFontWeight) {
        setProperty("fontWeight", aFontWeight);
    }

    /**
     * Highlight appearance can be given as a CSS class, an inline style or both; this class stores
     * them independently and never combines them.
     */
    public String getHiliteItemClass() {
        return getPropertyAsString("hiliteItemClass");
    }

    public void setHiliteItemClass(String aHiliteItemClass) {
        setProperty("hiliteItemClass", aHiliteItemClass);
    }

    public String getHiliteItemStyle() {
        return getPropertyAsString("hiliteItemStyle");
    }

    public void setHiliteItemStyle(String aHiliteItemStyle) {
        setProperty("hiliteItemStyle", aHiliteItemStyle);
    }

    /**
     * Image height and width are kept as text; nothing here checks that they are numbers or
     * relates them to freeIconSize.
     */
    public String getImageHeight() {
        return getPropertyAsString("imageHeight");
    }

    public void setImageHeight(String aImageHeight) {
        setProperty("imageHeight", aImageHeight);
    }

    public String getImageWidth() {
        return getPropertyAsString("imageWidth");
    }

    public void setImageWidth(String aImageWidth) {
        setProperty("imageWidth", aImageWidth);
    }

    public String getItemClass() {
        return getPropertyAsString("itemClass");
    }

    public void setItemClass(String aItemClass) {
        setProperty("itemClass", aItemClass);
    }

    public String getItemStyle() {
        return getPropertyAsString("itemStyle");
    }

    public void setItemStyle(String aItemStyle) {
        setProperty("itemStyle", aItemStyle);
    }

    /**
     * Indicator values are plain text with no fallback; none of them is turned into a boolean
     * here.
     */
    public String getMenuAbsolutePositionIndicator() {
        return getPropertyAsString("menuAbsolutePositionIndicator");
    }

    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePositionIndicator) {
        setProperty("menuAbsolutePositionIndicator", aMenuAbsolutePositionIndicator);
    }

    /**
     * The border fallback is the text "1", not a number; callers get a String either way.
     */
    public String getMenuBorder() {
        return getPropertyAsString("menuBorder", "1");
    }

    public void setMenuBorder(String aMenuBorder) {
        setProperty("menuBorder", aMenuBorder);
    }

    public String getMenuBorderBgColor() {
        return getPropertyAsString("menuBorderBgColor");
    }

    public void setMenuBorderBgColor(String aMenuBorderBgColor) {
        setProperty("menuBorderBgColor", aMenuBorderBgColor);
    }

    public String getMenuContainerBgColor() {
        return getPropertyAsString("menuContainerBgColor");
    }

    public void setMenuContainerBgColor(String aMenuContainerBgColor) {
        setProperty("menuContainerBgColor", aMenuContainerBgColor);
    }

    /**
     * Highlight background falls back to #6495ed and item background, next, to #f0f0f0.
     */
    public String getMenuHiliteBgColor() {
        return getPropertyAsString("menuHiliteBgColor", "#6495ed");
    }

    public void setMenuHiliteBgColor(String aMenuHiliteBgColor) {
        setProperty("menuHiliteBgColor", aMenuHiliteBgColor);
    }

    public String getMenuItemBgColor() {
        return getPropertyAsString("menuItemBgColor", "#f0f0f0");
    }

    public void setMenuItemBgColor(String aMenuItemBgColor) {
        setProperty("menuItemBgColor", aMenuItemBgColor);
    }

    /**
     * Item border, height and width have no fallback, unlike menuBorder.
     */
    public String getMenuItemBorder() {
        return getPropertyAsString("menuItemBorder");
    }

    public void setMenuItemBorder(String aMenuItemBorder) {
        setProperty("menuItemBorder", aMenuItemBorder);
    }

    public String getMenuItemHeight() {
        return getPropertyAsString("menuItemHeight");
    }

    public void setMenuItemHeight(String aMenuItemHeight) {
        setProperty("menuItemHeight", aMenuItemHeight);
    }

    public String getMenuItemWidth() {
        return getPropertyAsString("menuItemWidth");
    }

    public void setMenuItemWidth(String aMenuItemWidth) {
        setProperty("menuItemWidth", aMenuItemWidth);
    }

    public String getMenuLabel() {
        return getPropertyAsString("menuLabel");
    }

    public void setMenuLabel(String aMenuLabel) {
        setProperty("menuLabel", aMenuLabel);
    }

    /**
     * Falls back to white, the same as the highlighted font colour.
     */
    public String getMenuLiteBgColor() {
        return getPropertyAsString("menuLiteBgColor", "white");
    }

    public void setMenuLiteBgColor(String aMenuLiteBgColor) {
        setProperty("menuLiteBgColor", aMenuLiteBgColor);
    }

    /**
     * menuNumber and menuVarName, and the root versions below, are independent entries; setting
     * one never fills another.
     */
    public String getMenuNumber() {
        return getPropertyAsString("menuNumber");
    }

    public void setMenuNumber(String aMenuNumber) {
        setProperty("menuNumber", aMenuNumber);
    }

    public String getMenuVarName() {
        return getPropertyAsString("menuVarName");
    }

    public void setMenuVarName(String aMenuVarName) {
        setProperty("menuVarName", aMenuVarName);
    }

    public String getMenuVerticalLayoutIndicator() {
        return getPropertyAsString("menuVerticalLayoutIndicator");
    }

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayoutIndicator) {
        setProperty("menuVerticalLayoutIndicator", aMenuVerticalLayoutIndicator);
    }

    public String getRootMenuIndicator() {
        return getPropertyAsString("rootMenuIndicator");
    }

    public void setRootMenuIndicator(String aRootMenuIndicator) {
        setProperty("rootMenuIndicator", aRootMenuIndicator);
    }

    public String getRootMenuNumber() {
        return getPropertyAsString("rootMenuNumber");
    }

    public void setRootMenuNumber(String aRootMenuNumber) {
        setProperty("rootMenuNumber", aRootMenuNumber);
    }

    public String getRootMenuVarName() {
        return getPropertyAsString("rootMenuVarName");
    }

    public void setRootMenuVarName(String aRootMenuVarName) {
        setProperty("rootMenuVarName", aRootMenuVarName);
    }

    /**
     * Stored under its own key, separate from the highlight class and style.
     */
    public String getSelectedItemClass() {
        return getPropertyAsString("selectedItemClass");
    }

    public void setSelectedItemClass(String aSelectedItemClass) {
        setProperty("selectedItemClass", aSelectedItemClass);
    }

    public String getSelectedItemStyle() {
        return getPropertyAsString("selectedItemStyle");
    }

    public void setSelectedItemStyle(String aSelectedItemStyle) {
        setProperty("selectedItemStyle", aSelectedItemStyle);
    }

    public String getSeparatorIcon() {
        return getPropertyAsString("separatorIcon");
    }

    public void setSeparatorIcon(String aSeparatorIcon) {
        setProperty("separatorIcon", aSeparatorIcon);
    }

    public String getUserOnItemSelect() {
        return getPropertyAsString("userOnItemSelect");
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) {
        setProperty("userOnItemSelect", aUserOnItemSelect);
    }

    /**
     * Returned as stored, never as a boolean: after the boolean setter it is "true" or "false",
     * after the String setter whatever text was given.
     */
    public String getMenuSeparatorIndicator() {
        return getPropertyAsString("menuSeparatorIndicator");
    }

    public void setMenuSeparatorIndicator(String aMenuSeparator) {
        setProperty("menuSeparatorIndicator", aMenuSeparator);
    }

    /**
     * String.valueOf stores text here, unlike the other boolean setters, which store a Boolean
     * object; the text form matches what the String getter returns.
     */
    public void setMenuSeparatorIndicator(boolean aMenuSeparator) {
        setProperty("menuSeparatorIndicator", String.valueOf(aMenuSeparator));
    }

    /**
     * The key begins with a digit; the getter and both setters must spell it "3DLook" identically.
     */
    public boolean get3DLook() {
        return getPropertyAsBoolean("3DLook", false);
    }

    /**
     * Stored exactly as given; whether text such as "yes" counts as true is up to
     * getPropertyAsBoolean when it reads.
     */
    public void set3DLook(String a3DLook) {
        setProperty("3DLook", a3DLook);
    }

    /**
     * Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE constant, so no new object
     * is made.
     */
    public void set3DLook(boolean a3DLook) {
        setProperty("3DLook", Boolean.valueOf(a3DLook));
    }

    public boolean getLastSeparator() {
        return getPropertyAsBoolean("lastSeparator", false);
    }

    /**
     * Kept as the given text; the same key also takes a Boolean from the overload below.
     */
    public void setLastSeparator(String aLastSeparator) {
        setProperty("lastSeparator", aLastSeparator);
    }

    public void setLastSeparator(boolean aLastSeparator) {
        setProperty("lastSeparator", Boolean.valueOf(aLastSeparator));
    }

    public boolean getPopUpIndicator() {
        return getPropertyAsBoolean("popUpIndicator", false);
    }

    /**
     * Text form of the popup flag; the getter gives false while it is unset.
     */
    public void setPopUpIndicator(String aPopUpIndicator) {
        setProperty("popUpIndicator", aPopUpIndicator);
    }

    public void setPopUpIndicator(boolean aPopUpIndicator) {
        setProperty("popUpIndicator", Boolean.valueOf(aPopUpIndicator));
    }

    /**
     * The one flag whose fallback is true: an unset submenuVerticalLayout reads as true.
     */
    public boolean getSubmenuVerticalLayout() {
        return getPropertyAsBoolean("submenuVerticalLayout", true);
    }

    public void setSubmenuVerticalLayout(String aSubmenuVerticalLayout) {
        setProperty("submenuVerticalLayout", aSubmenuVerticalLayout);
    }

    /**
     * Writes a Boolean object under the key the String overload fills with text, so whichever
     * setter ran last decides the stored form.
     */
    public void setSubmenuVerticalLayout(boolean aSubmenuVerticalLayout) {
        setProperty("submenuVerticalLayout", Boolean.valueOf(aSubmenuVerticalLayout));
    }

    public boolean isFreeIconSize() {
        return getPropertyAsBoolean("freeIconSize", false);
    }

    public void setFreeIconSize(String aFreeIconSize) {
        setProperty("freeIconSize", aFreeIconSize);
    }

    public void setFreeIconSize(boolean aFreeIconSize) {
        setProperty("freeIconSize", Boolean.valueOf(aFreeIconSize));
    }

    /**
     * Only a boolean setter exists for this flag, so this class never stores it as text.
     */
    public boolean isInsideContainer() {
        return getPropertyAsBoolean("insideContainer", false);
    }

    public void setInsideContainer(boolean aInsideContainer) {
        setProperty("insideContainer", Boolean.valueOf(aInsideContainer));
    }

    /**
     * Like insideContainer, set only from a boolean; unset reads as false.
     */
    public boolean isMenuItemSelectedListener() {
        return getPropertyAsBoolean("menuItemSelectedListener", false);
    }

    public void setMenuItemSelectedListener(boolean aMenuItemSelectedListener) {
        setProperty("menuItemSelectedListener", Boolean.valueOf(aMenuItemSelectedListener));
    }
}
