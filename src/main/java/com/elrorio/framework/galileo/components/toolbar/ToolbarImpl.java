/*
 * Holds a toolbar's configuration: colours, icon sizes, fonts, style names, script hooks and
 * flags. Each is kept in the inherited properties storage under a name that matches its accessor.
 * The constructor gives every toolbar its own tree data model for its pages and elements. Item
 * text orientation and header align are stored as value names but are also exposed as short codes,
 * and the static helpers translate between names and codes through SupportUtils. frameMode takes
 * either a boolean or a String, and the String is kept as given.
 */
package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.HierarchicalComponentImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.util.Map;

/**
 * The toolbar component. The current selection is the path of the element clicked last ("1,0"
 * header of the second page, "1,2" its second item); the page of that path shows its items.
 * Getters give the default look when a property is unset.
 */
public class ToolbarImpl extends HierarchicalComponentImpl implements Toolbar {
    /** Item text orientation values, codes from 1: text beside a small icon, text under a large icon, text only. */
    private static final String[] ITEM_TEXT_ORIENTATIONS = {"small", "large", "text"};


    /**
     * A fresh BaseTreeDataModelImpl per instance, so two toolbars never share pages or elements.
     */
    public ToolbarImpl() {
        super(new BaseTreeDataModelImpl());
    }

    /**
     * Looks up aValue in ITEM_TEXT_ORIENTATIONS with 1 as the first code and narrows the int
     * result to short. The order of the array therefore fixes every code, and reordering it
     * changes which name each code stands for.
     */
    public static short getItemTextOrientationType(String aValue) {
        return (short) SupportUtils.getCode(ITEM_TEXT_ORIENTATIONS, aValue, 1);
    }

    /**
     * Inverse of getItemTextOrientationType. aCode is unboxed first, so a null Short throws
     * NullPointerException.
     */
    public static String getItemTextOrientationValue(Short aCode) {
        return SupportUtils.getValue(ITEM_TEXT_ORIENTATIONS, aCode.shortValue(), 1);
    }

    /**
     * A map of the orientation names and their codes counted from 1, built by SupportUtils from
     * the same array.
     */
    public static Map getItemTextOrientationTypes() {
        return SupportUtils.getMap(ITEM_TEXT_ORIENTATIONS, 1);
    }

    /**
     * Header alignment uses the align names and codes of SupportUtils, as getHeaderAlignCode does.
     */
    public static Map getHeaderAlignTypes() {
        return SupportUtils.getAlignsMap();
    }

    /**
     * Unboxes aCode, so a null Short throws NullPointerException. setHeaderAlign(short) calls this
     * so that it stores a name rather than a code.
     */
    public static String getHeaderAlignValue(Short aCode) {
        return SupportUtils.getAlignValue(aCode.shortValue());
    }

    /**
     * Has the same default as getPageHeaderBgColor, so the bar and the page headers match until
     * either one is set.
     */
    public String getBgColor() {
        return getPropertyAsString("bgColor", "#d4d0c8");
    }

    public void setBgColor(String aBgColor) {
        setProperty("bgColor", aBgColor);
    }

    /**
     * Called with no default, unlike the colour getters; what an unset property returns is left to
     * getPropertyAsString.
     */
    public String getVerticalSize() {
        return getPropertyAsString("verticalSize");
    }

    public void setVerticalSize(String aVerticalSize) {
        setProperty("verticalSize", aVerticalSize);
    }

    /**
     * The script hooks for header and item selection are plain Strings, with no default and no
     * check when set.
     */
    public String getUserOnHeaderSelect() {
        return getPropertyAsString("userOnHeaderSelect");
    }

    public void setUserOnHeaderSelect(String aUserOnHeaderSelect) {
        setProperty("userOnHeaderSelect", aUserOnHeaderSelect);
    }

    public String getUserOnItemSelect() {
        return getPropertyAsString("userOnItemSelect");
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) {
        setProperty("userOnItemSelect", aUserOnItemSelect);
    }

    /**
     * The dark and light border colours default to a grey and white pair. Each is set on its own,
     * so setting one leaves the other at its default.
     */
    public String getBorderColorDark() {
        return getPropertyAsString("borderColorDark", "#808080");
    }

    public void setBorderColorDark(String aBorderColorDark) {
        setProperty("borderColorDark", aBorderColorDark);
    }

    public String getBorderColorLight() {
        return getPropertyAsString("borderColorLight", "#ffffff");
    }

    public void setBorderColorLight(String aBorderColorLight) {
        setProperty("borderColorLight", aBorderColorLight);
    }

    /**
     * Sizes are Strings without a unit. Header icons default to 24 by 24, item icons to 32 by 32,
     * and the small variants of both to 16 by 16. Values are stored as given, so no numeric check
     * happens here.
     */
    public String getHeaderIconSizeWidth() {
        return getPropertyAsString("headerIconSizeWidth", "24");
    }

    public void setHeaderIconSizeWidth(String aHeaderIconSizeWidth) {
        setProperty("headerIconSizeWidth", aHeaderIconSizeWidth);
    }

    public String getHeaderIconSizeHeight() {
        return getPropertyAsString("headerIconSizeHeight", "24");
    }

    public void setHeaderIconSizeHeight(String aHeaderIconSizeHeight) {
        setProperty("headerIconSizeHeight", aHeaderIconSizeHeight);
    }

    public String getIconSizeWidth() {
        return getPropertyAsString("iconSizeWidth", "32");
    }

    public void setIconSizeWidth(String aIconSizeWidth) {
        setProperty("iconSizeWidth", aIconSizeWidth);
    }

    public String getIconSizeHeight() {
        return getPropertyAsString("iconSizeHeight", "32");
    }

    public void setIconSizeHeight(String aIconSizeHeight) {
        setProperty("iconSizeHeight", aIconSizeHeight);
    }

    public String getHeaderSmallIconSizeWidth() {
        return getPropertyAsString("headerSmallIconSizeWidth", "16");
    }

    public void setHeaderSmallIconSizeWidth(String aHeaderSmallIconSizeWidth) {
        setProperty("headerSmallIconSizeWidth", aHeaderSmallIconSizeWidth);
    }

    public String getHeaderSmallIconSizeHeight() {
        return getPropertyAsString("headerSmallIconSizeHeight", "16");
    }

    public void setHeaderSmallIconSizeHeight(String aHeaderSmallIconSizeHeight) {
        setProperty("headerSmallIconSizeHeight", aHeaderSmallIconSizeHeight);
    }

    public String getSmallIconSizeWidth() {
        return getPropertyAsString("smallIconSizeWidth", "16");
    }

    public void setSmallIconSizeWidth(String aSmallIconSizeWidth) {
        setProperty("smallIconSizeWidth", aSmallIconSizeWidth);
    }

    public String getSmallIconSizeHeight() {
        return getPropertyAsString("smallIconSizeHeight", "16");
    }

    public void setSmallIconSizeHeight(String aSmallIconSizeHeight) {
        setProperty("smallIconSizeHeight", aSmallIconSizeHeight);
    }

    /**
     * Pages default to a white background, distinct from the grey of the bar and the page headers.
     */
    public String getPageBgColor() {
        return getPropertyAsString("pageBgColor", "#ffffff");
    }

    public void setPageBgColor(String aPageBgColor) {
        setProperty("pageBgColor", aPageBgColor);
    }

    public String getPageHeaderBgColor() {
        return getPropertyAsString("pageHeaderBgColor", "#d4d0c8");
    }

    public void setPageHeaderBgColor(String aPageHeaderBgColor) {
        setProperty("pageHeaderBgColor", aPageHeaderBgColor);
    }

    /**
     * The font defaults are Arial, normal weight and style, black text and 12px. fontSize carries
     * its unit in the value, unlike the icon sizes.
     */
    public String getFontFamily() {
        return getPropertyAsString("fontFamily", "Arial");
    }

    public void setFontFamily(String aFontFamily) {
        setProperty("fontFamily", aFontFamily);
    }

    public String getFontWeight() {
        return getPropertyAsString("fontWeight", "normal");
    }

    public void setFontWeight(String aFontWeight) {
        setProperty("fontWeight", aFontWeight);
    }

    public String getFontStyle() {
        return getPropertyAsString("fontStyle", "normal");
    }

    public void setFontStyle(String aFontStyle) {
        setProperty("fontStyle", aFontStyle);
    }

    public String getFontColor() {
        return getPropertyAsString("fontColor", "#000000");
    }

    public void setFontColor(String aFontColor) {
        setProperty("fontColor", aFontColor);
    }

    /**
     * Selected text has its own colour, #0000cc by default, and itemFontColor colours items
     * separately from fontColor.
     */
    public String getSelectedFontColor() {
        return getPropertyAsString("selectedFontColor", "#0000cc");
    }

    public void setSelectedFontColor(String aSelectedFontColor) {
        setProperty("selectedFontColor", aSelectedFontColor);
    }

    public String getFontSize() {
        return getPropertyAsString("fontSize", "12px");
    }

    public void setFontSize(String aFontSize) {
        setProperty("fontSize", aFontSize);
    }

    public String getItemFontColor() {
        return getPropertyAsString("itemFontColor", "#000000");
    }

    public void setItemFontColor(String aItemFontColor) {
        setProperty("itemFontColor", aItemFontColor);
    }

    /**
     * These are inline styles and style class names for headers (plain, active and rollover),
     * items (plain and rollover) and pages. None of them has a default.
     */
    public String getHeaderStyle() {
        return getPropertyAsString("headerStyle");
    }

    public void setHeaderStyle(String aHeaderStyle) {
        setProperty("headerStyle", aHeaderStyle);
    }

    public String getHeaderStyleClass() {
        return getPropertyAsString("headerStyleClass");
    }

    public void setHeaderStyleClass(String aHeaderStyleClass) {
        setProperty("headerStyleClass", aHeaderStyleClass);
    }

    public String getHeaderActiveStyle() {
        return getPropertyAsString("headerActiveStyle");
    }

    public void setHeaderActiveStyle(String aHeaderActiveStyle) {
        setProperty("headerActiveStyle", aHeaderActiveStyle);
    }

    public String getHeaderActiveStyleClass() {
        return getPropertyAsString("headerActiveStyleClass");
    }

    public void setHeaderActiveStyleClass(String aHeaderActiveStyleClass) {
        setProperty("headerActiveStyleClass", aHeaderActiveStyleClass);
    }

    public String getHeaderRolloverStyle() {
        return getPropertyAsString("headerRolloverStyle");
    }

    public void setHeaderRolloverStyle(String aHeaderRolloverStyle) {
        setProperty("headerRolloverStyle", aHeaderRolloverStyle);
    }

    public String getHeaderRolloverStyleClass() {
        return getPropertyAsString("headerRolloverStyleClass");
    }

    public void setHeaderRolloverStyleClass(String aHeaderRolloverStyleClass) {
        setProperty("headerRolloverStyleClass", aHeaderRolloverStyleClass);
    }

    public String getItemStyle() {
        return getPropertyAsString("itemStyle");
    }

    public void setItemStyle(String aItemStyle) {
        setProperty("itemStyle", aItemStyle);
    }

    public String getItemStyleClass() {
        return getPropertyAsString("itemStyleClass");
    }

    public void setItemStyleClass(String aItemStyleClass) {
        setProperty("itemStyleClass", aItemStyleClass);
    }

    public String getItemRolloverStyle() {
        return getPropertyAsString("itemRolloverStyle");
    }

    public void setItemRolloverStyle(String aItemRolloverStyle) {
        setProperty("itemRolloverStyle", aItemRolloverStyle);
    }

    public String getItemRolloverStyleClass() {
        return getPropertyAsString("itemRolloverStyleClass");
    }

    public void setItemRolloverStyleClass(String aItemRolloverStyleClass) {
        setProperty("itemRolloverStyleClass", aItemRolloverStyleClass);
    }

    public String getPageStyle() {
        return getPropertyAsString("pageStyle");
    }

    public void setPageStyle(String aPageStyle) {
        setProperty("pageStyle", aPageStyle);
    }

    public String getPageStyleClass() {
        return getPropertyAsString("pageStyleClass");
    }

    public void setPageStyleClass(String aPageStyleClass) {
        setProperty("pageStyleClass", aPageStyleClass);
    }

    /**
     * Stored as its value name, so that the String setter may take a "#{}" binding.
     */
    public short getItemTextOrientation() {
        // When nothing is set, the name used is ITEM_TEXT_ORIENTATIONS[0], so the result is the
        // code for "small". The stored name is translated to a code again on every read.
        return getItemTextOrientationType(getPropertyAsString("itemTextOrientation", ITEM_TEXT_ORIENTATIONS[0]));
    }

    public void setItemTextOrientation(short aItemTextOrientation) {
        // Converts the code back to its name before storing it. Both setters therefore leave the
        // same kind of value, and the getter can read either.
        setProperty("itemTextOrientation", getItemTextOrientationValue(new Short(aItemTextOrientation)));
    }

    public void setItemTextOrientation(String aItemTextOrientation) {
        // Stores the text as given, with no check; an unknown name is only met when the getter
        // translates it.
        setProperty("itemTextOrientation", aItemTextOrientation);
    }

    /**
     * Defaults to "center". getHeaderAlignCode derives its code from this value on every call.
     */
    public String getHeaderAlign() {
        return getPropertyAsString("headerAlign", "center");
    }

    /**
     * Reads through getHeaderAlign, so an unset property gives the code for "center". The int from
     * SupportUtils is narrowed to short without the lower bound of 0 that
     * ToolbarElementBase.setAlign applies.
     */
    public short getHeaderAlignCode() {
        return (short) SupportUtils.getAlignCode(getHeaderAlign());
    }

    public void setHeaderAlign(short aHeaderAlign) {
        // Stores the name for the code, matching what the String setter stores.
        setProperty("headerAlign", getHeaderAlignValue(new Short(aHeaderAlign)));
    }

    public void setHeaderAlign(String aHeaderAlign) {
        setProperty("headerAlign", aHeaderAlign);
    }

    public boolean isFrameMode() {
        // The stored value may be a Boolean from one setter or raw text from the other.
        // getPropertyAsBoolean reads it, with false used when it is unset.
        return getPropertyAsBoolean("frameMode", false);
    }

    public void setFrameMode(boolean aFrameMode) {
        setProperty("frameMode", Boolean.valueOf(aFrameMode));
    }

    /**
     * Keeps the text unconverted, and the boolean getter interprets it on each read.
     */
    public void setFrameMode(String aFrameMode) {
        setProperty("frameMode", aFrameMode);
    }

    /**
     * The header and item listener flags have boolean setters only and default to false.
     */
    public boolean isToolbarHeaderSelectedListener() {
        return getPropertyAsBoolean("toolbarHeaderSelectedListener", false);
    }

    public void setToolbarHeaderSelectedListener(boolean aValue) {
        setProperty("toolbarHeaderSelectedListener", Boolean.valueOf(aValue));
    }

    public boolean isToolbarItemSelectedListener() {
        return getPropertyAsBoolean("toolbarItemSelectedListener", false);
    }

    public void setToolbarItemSelectedListener(boolean aValue) {
        setProperty("toolbarItemSelectedListener", Boolean.valueOf(aValue));
    }
}
