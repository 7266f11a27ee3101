/*
 * Contract for a menu component's presentation and behaviour settings on top of
 * HierarchicalComponent: colours, fonts, CSS classes and inline styles for item states, sizes,
 * borders, icons, layout and position indicators, script names and a few flags. Most settings
 * travel as text. Five flags have a boolean getter with both String and boolean setters, so markup
 * attributes and Java code can both set them; two more take a boolean only. MenuImpl in this
 * document keeps all of them as named properties.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

/**
 * A menu bar (horizontal, vertical or popup) whose data model holds MenuItems; an item with
 * children opens a submenu. Sizes and borders are pixel values, colours CSS colours.
 */
public interface Menu extends HierarchicalComponent {

    /**
     * MenuImpl offers a built-in fallback only for some getters, #808080 for this one; the others
     * pass none.
     */
    public String getBgColor();

    public void setBgColor(String aBgColor);

    /**
     * MenuImpl's fallback icon path holds the {pathToImages} token as literal text.
     */
    public String getChildMenuIcon();

    public void setChildMenuIcon(String aChildMenuIcon);

    public String getDisabledFontColor();

    public void setDisabledFontColor(String aDisabledFontColor);

    public String getDisabledFontFamily();

    public void setDisabledFontFamily(String aDisabledFontFamily);

    public String getDisabledFontSize();

    public void setDisabledFontSize(String aDisabledFontSize);

    public String getDisabledFontWeight();

    public void setDisabledFontWeight(String aDisabledFontWeight);

    /**
     * Class and style pairs exist for four item states: normal, highlighted, selected and
     * disabled.
     */
    public String getDisabledItemClass();

    public void setDisabledItemClass(String aDisabledItemClass);

    public String getDisabledItemStyle();

    public void setDisabledItemStyle(String aDisabledItemStyle);

    public String getFontColor();

    public void setFontColor(String aFontColor);

    public String getFontColorHilite();

    public void setFontColorHilite(String aFontColorHilite);

    public String getFontFamily();

    public void setFontFamily(String aFontFamily);

    public String getFontSize();

    public void setFontSize(String aFontSize);

    public String getFontWeight();

    public void setFontWeight(String aFontWeight);

    public String getHiliteItemClass();

    public void setHiliteItemClass(String aHiliteItemClass);

    public String getHiliteItemStyle();

    public void setHiliteItemStyle(String aHiliteItemStyle);

    /**
     * Sizes and borders are strings; nothing here parses them, so a bad number is not caught when
     * it is set.
     */
    public String getImageHeight();

    public void setImageHeight(String aImageHeight);

    public String getImageWidth();

    public void setImageWidth(String aImageWidth);

    public String getItemClass();

    public void setItemClass(String aItemClass);

    public String getItemStyle();

    public void setItemStyle(String aItemStyle);

    /**
     * These indicators are read back as text, whereas popUpIndicator is read as a boolean.
     */
    public String getMenuAbsolutePositionIndicator();

    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePositionIndicator);

    public String getMenuBorder();

    public void setMenuBorder(String aMenuBorder);

    public String getMenuBorderBgColor();

    public void setMenuBorderBgColor(String aMenuBorderBgColor);

    public String getMenuContainerBgColor();

    public void setMenuContainerBgColor(String aMenuContainerBgColor);

    public String getMenuHiliteBgColor();

    public void setMenuHiliteBgColor(String aMenuHiliteBgColor);

    public String getMenuItemBgColor();

    public void setMenuItemBgColor(String aMenuItemBgColor);

    public String getMenuItemBorder();

    public void setMenuItemBorder(String aMenuItemBorder);

    public String getMenuItemHeight();

    public void setMenuItemHeight(String aMenuItemHeight);

    public String getMenuItemWidth();

    public void setMenuItemWidth(String aMenuItemWidth);

    public String getMenuLabel();

    public void setMenuLabel(String aMenuLabel);

    public String getMenuLiteBgColor();

    public void setMenuLiteBgColor(String aMenuLiteBgColor);

    public String getMenuNumber();

    public void setMenuNumber(String aMenuNumber);

    public String getMenuVarName();

    public void setMenuVarName(String aMenuVarName);

    public String getMenuVerticalLayoutIndicator();

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayoutIndicator);

    public String getRootMenuIndicator();

    public void setRootMenuIndicator(String aRootMenuIndicator);

    public String getRootMenuNumber();

    public void setRootMenuNumber(String aRootMenuNumber);

    public String getRootMenuVarName();

    public void setRootMenuVarName(String aRootMenuVarName);

    public String getSelectedItemClass();

    public void setSelectedItemClass(String aSelectedItemClass);

    public String getSelectedItemStyle();

    public void setSelectedItemStyle(String aSelectedItemStyle);

    public String getSeparatorIcon();

    public void setSeparatorIcon(String aSeparatorIcon);

    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aUserOnItemSelect);

    /**
     * The only flag whose getter returns text; in MenuImpl the boolean setter writes "true" or
     * "false".
     */
    public String getMenuSeparatorIndicator();

    public void setMenuSeparatorIndicator(String aMenuSeparator);

    public void setMenuSeparatorIndicator(boolean aMenuSeparator);

    /**
     * In MenuImpl unset flags read as false, except submenuVerticalLayout, which reads as true.
     */
    public boolean get3DLook();

    /**
     * The String form keeps the text as given, so whether it means true or false is settled only
     * when get3DLook reads it.
     */
    public void set3DLook(String a3DLook);

    public void set3DLook(boolean a3DLook);

    public boolean getLastSeparator();

    public void setLastSeparator(String aLastSeparator);

    public void setLastSeparator(boolean aLastSeparator);

    public boolean getPopUpIndicator();

    public void setPopUpIndicator(String aPopUpIndicator);

    public void setPopUpIndicator(boolean aPopUpIndicator);

    public boolean getSubmenuVerticalLayout();

    public void setSubmenuVerticalLayout(String aSubmenuVerticalLayout);

    public void setSubmenuVerticalLayout(boolean aSubmenuVerticalLayout);

    /**
     * Uses the is prefix, like the two boolean-only settings after it.
     */
    public boolean isFreeIconSize();

    public void setFreeIconSize(String aFreeIconSize);

    public void setFreeIconSize(boolean aFreeIconSize);

    /**
     * Unlike the flags above, inside-container and item-selected-listener have boolean setters
     * only.
     */
    public boolean isInsideContainer();

    public void setInsideContainer(boolean aInsideContainer);

    public boolean isMenuItemSelectedListener();

    public void setMenuItemSelectedListener(boolean aMenuItemSelectedListener);
}
