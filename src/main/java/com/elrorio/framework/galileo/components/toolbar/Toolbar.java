/*
 * Declares the settings of a toolbar component: colours, icon sizes, fonts, and inline styles and
 * style classes for headers, items and pages. It also holds the userOnHeaderSelect and
 * userOnItemSelect values, a frame mode, and two listener flags. Nearly every value is a string.
 * Item text orientation and header alignment also have short codes, while frame mode and the two
 * listener flags are booleans, and each of these can be set from a string too.
 */
package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

/**
 * A toolbar: pages, each a header and items; one page shows its items at a time. Its data model
 * holds Page elements.
 */
public interface Toolbar extends HierarchicalComponent {

    /**
     * Colours here and below are plain strings, and this interface does not fix their format.
     */
    public String getBgColor();

    public void setBgColor(String aBgColor);

    public String getVerticalSize();

    public void setVerticalSize(String aVerticalSize);

    /**
     * Header selection and item selection keep separate user values, so setting one does not
     * affect the other.
     */
    public String getUserOnHeaderSelect();

    public void setUserOnHeaderSelect(String aUserOnHeaderSelect);

    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aUserOnItemSelect);

    /**
     * Dark and light border colours are separate properties, each set on its own.
     */
    public String getBorderColorDark();

    public void setBorderColorDark(String aBorderColorDark);

    public String getBorderColorLight();

    public void setBorderColorLight(String aBorderColorLight);

    /**
     * Icon sizes come in four width and height pairs, large and small, for headers and for items,
     * and each dimension is a separate string.
     */
    public String getHeaderIconSizeWidth();

    public void setHeaderIconSizeWidth(String aHeaderIconSizeWidth);

    public String getHeaderIconSizeHeight();

    public void setHeaderIconSizeHeight(String aHeaderIconSizeHeight);

    public String getIconSizeWidth();

    public void setIconSizeWidth(String aIconSizeWidth);

    public String getIconSizeHeight();

    public void setIconSizeHeight(String aIconSizeHeight);

    public String getHeaderSmallIconSizeWidth();

    public void setHeaderSmallIconSizeWidth(String aHeaderSmallIconSizeWidth);

    public String getHeaderSmallIconSizeHeight();

    public void setHeaderSmallIconSizeHeight(String aHeaderSmallIconSizeHeight);

    public String getSmallIconSizeWidth();

    public void setSmallIconSizeWidth(String aSmallIconSizeWidth);

    public String getSmallIconSizeHeight();

    public void setSmallIconSizeHeight(String aSmallIconSizeHeight);

    /**
     * Page and page header background colours are apart from the toolbar-wide bgColor.
     */
    public String getPageBgColor();

    public void setPageBgColor(String aPageBgColor);

    public String getPageHeaderBgColor();

    public void setPageHeaderBgColor(String aPageHeaderBgColor);

    public String getFontFamily();

    public void setFontFamily(String aFontFamily);

    public String getFontWeight();

    public void setFontWeight(String aFontWeight);

    public String getFontStyle();

    public void setFontStyle(String aFontStyle);

    public String getFontColor();

    public void setFontColor(String aFontColor);

    /**
     * The selected font colour is distinct from fontColor, and itemFontColor is a third, separate
     * colour.
     */
    public String getSelectedFontColor();

    public void setSelectedFontColor(String aSelectedFontColor);

    public String getFontSize();

    public void setFontSize(String aFontSize);

    public String getItemFontColor();

    public void setItemFontColor(String aItemFontColor);

    /**
     * Headers, items and pages each have an inline style and a style class. Headers add active and
     * rollover pairs, while items add only a rollover pair.
     */
    public String getHeaderStyle();

    public void setHeaderStyle(String aHeaderStyle);

    public String getHeaderStyleClass();

    public void setHeaderStyleClass(String aHeaderStyleClass);

    public String getHeaderActiveStyle();

    public void setHeaderActiveStyle(String aHeaderActiveStyle);

    public String getHeaderActiveStyleClass();

    public void setHeaderActiveStyleClass(String aHeaderActiveStyleClass);

    public String getHeaderRolloverStyle();

    public void setHeaderRolloverStyle(String aHeaderRolloverStyle);

    public String getHeaderRolloverStyleClass();

    public void setHeaderRolloverStyleClass(String aHeaderRolloverStyleClass);

    public String getItemStyle();

    public void setItemStyle(String aItemStyle);

    public String getItemStyleClass();

    public void setItemStyleClass(String aItemStyleClass);

    public String getItemRolloverStyle();

    public void setItemRolloverStyle(String aItemRolloverStyle);

    public String getItemRolloverStyleClass();

    public void setItemRolloverStyleClass(String aItemRolloverStyleClass);

    public String getPageStyle();

    public void setPageStyle(String aPageStyle);

    public String getPageStyleClass();

    public void setPageStyleClass(String aPageStyleClass);

    /**
     * ToolbarImpl item text orientation code (2 = large icons).
     */
    public short getItemTextOrientation();

    /**
     * There are two setters, one taking the code as a short and one taking it as text.
     */
    public void setItemTextOrientation(short aItemTextOrientation);

    public void setItemTextOrientation(String aItemTextOrientation);

    public String getHeaderAlign();

    /**
     * getHeaderAlign returns the alignment as text and this getter returns it as a short code, and
     * both forms have setters.
     */
    public short getHeaderAlignCode();

    public void setHeaderAlign(short aHeaderAlign);

    public void setHeaderAlign(String aHeaderAlign);

    /**
     * Frame mode is read as a boolean but can be set from a boolean or from text.
     */
    public boolean isFrameMode();

    public void setFrameMode(boolean aFrameMode);

    public void setFrameMode(String aFrameMode);

    /**
     * Header selection has its own listener flag, and item selection has a separate one below.
     */
    public boolean isToolbarHeaderSelectedListener();

    public void setToolbarHeaderSelectedListener(boolean aValue);

    public boolean isToolbarItemSelectedListener();

    public void setToolbarItemSelectedListener(boolean aValue);
}
