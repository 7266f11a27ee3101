package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.util.Map;

/**
 * The toolbar component. The current selection is the path of the element clicked last ("1,0"
 * header of the second page, "1,2" its second item); the page of that path shows its items.
 * Getters give the default look when a property is unset.
 */
public class ToolbarImpl extends ComponentImpl implements Toolbar {
    /** Item text orientation values, codes from 1: text beside a small icon, text under a large icon, text only. */
    private static final String[] ITEM_TEXT_ORIENTATIONS = {"small", "large", "text"};

    private BaseTreeDataModel dataModel = new BaseTreeDataModelImpl();
    private BaseTreeSelectionModel selectionModel = new BaseTreeSelectionModelImpl();
    private MetaModel metaModel;

    public ToolbarImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public static short getItemTextOrientationType(String aValue) {
        return (short) SupportUtils.getCode(ITEM_TEXT_ORIENTATIONS, aValue, 1);
    }

    public static String getItemTextOrientationValue(Short aCode) {
        return SupportUtils.getValue(ITEM_TEXT_ORIENTATIONS, aCode.shortValue(), 1);
    }

    public static Map getItemTextOrientationTypes() {
        return SupportUtils.getMap(ITEM_TEXT_ORIENTATIONS, 1);
    }

    public static Map getHeaderAlignTypes() {
        return SupportUtils.getAlignsMap();
    }

    public static String getHeaderAlignValue(Short aCode) {
        return SupportUtils.getAlignValue(aCode.shortValue());
    }

    private String get(String aName, String aDefault) {
        String value = getPropertyAsString(aName);
        return value == null ? aDefault : value;
    }

    public BaseTreeDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(BaseTreeDataModel aDataModel) {
        dataModel = aDataModel;
    }

    public BaseTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel aSelectionModel) {
        selectionModel = aSelectionModel;
    }

    public MetaModel getMetaModel() {
        return metaModel;
    }

    public void setMetaModel(MetaModel aMetaModel) {
        metaModel = aMetaModel;
    }

    /**
     * The element at the current selection path, null if none.
     */
    public TreeEntity getSelectedItem() {
        String selection = selectionModel.getCurrentSelection();
        return selection == null ? null : dataModel.getElementAt(selection);
    }

    public String getBgColor() {
        return get("bgColor", "#d4d0c8");
    }

    public void setBgColor(String aBgColor) {
        setProperty("bgColor", aBgColor);
    }

    public String getVerticalSize() {
        return getPropertyAsString("verticalSize");
    }

    public void setVerticalSize(String aVerticalSize) {
        setProperty("verticalSize", aVerticalSize);
    }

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

    public String getBorderColorDark() {
        return get("borderColorDark", "#808080");
    }

    public void setBorderColorDark(String aBorderColorDark) {
        setProperty("borderColorDark", aBorderColorDark);
    }

    public String getBorderColorLight() {
        return get("borderColorLight", "#ffffff");
    }

    public void setBorderColorLight(String aBorderColorLight) {
        setProperty("borderColorLight", aBorderColorLight);
    }

    public String getHeaderIconSizeWidth() {
        return get("headerIconSizeWidth", "24");
    }

    public void setHeaderIconSizeWidth(String aHeaderIconSizeWidth) {
        setProperty("headerIconSizeWidth", aHeaderIconSizeWidth);
    }

    public String getHeaderIconSizeHeight() {
        return get("headerIconSizeHeight", "24");
    }

    public void setHeaderIconSizeHeight(String aHeaderIconSizeHeight) {
        setProperty("headerIconSizeHeight", aHeaderIconSizeHeight);
    }

    public String getIconSizeWidth() {
        return get("iconSizeWidth", "32");
    }

    public void setIconSizeWidth(String aIconSizeWidth) {
        setProperty("iconSizeWidth", aIconSizeWidth);
    }

    public String getIconSizeHeight() {
        return get("iconSizeHeight", "32");
    }

    public void setIconSizeHeight(String aIconSizeHeight) {
        setProperty("iconSizeHeight", aIconSizeHeight);
    }

    public String getHeaderSmallIconSizeWidth() {
        return get("headerSmallIconSizeWidth", "16");
    }

    public void setHeaderSmallIconSizeWidth(String aHeaderSmallIconSizeWidth) {
        setProperty("headerSmallIconSizeWidth", aHeaderSmallIconSizeWidth);
    }

    public String getHeaderSmallIconSizeHeight() {
        return get("headerSmallIconSizeHeight", "16");
    }

    public void setHeaderSmallIconSizeHeight(String aHeaderSmallIconSizeHeight) {
        setProperty("headerSmallIconSizeHeight", aHeaderSmallIconSizeHeight);
    }

    public String getSmallIconSizeWidth() {
        return get("smallIconSizeWidth", "16");
    }

    public void setSmallIconSizeWidth(String aSmallIconSizeWidth) {
        setProperty("smallIconSizeWidth", aSmallIconSizeWidth);
    }

    public String getSmallIconSizeHeight() {
        return get("smallIconSizeHeight", "16");
    }

    public void setSmallIconSizeHeight(String aSmallIconSizeHeight) {
        setProperty("smallIconSizeHeight", aSmallIconSizeHeight);
    }

    public String getPageBgColor() {
        return get("pageBgColor", "#ffffff");
    }

    public void setPageBgColor(String aPageBgColor) {
        setProperty("pageBgColor", aPageBgColor);
    }

    public String getPageHeaderBgColor() {
        return get("pageHeaderBgColor", "#d4d0c8");
    }

    public void setPageHeaderBgColor(String aPageHeaderBgColor) {
        setProperty("pageHeaderBgColor", aPageHeaderBgColor);
    }

    public String getFontFamily() {
        return get("fontFamily", "Arial");
    }

    public void setFontFamily(String aFontFamily) {
        setProperty("fontFamily", aFontFamily);
    }

    public String getFontWeight() {
        return get("fontWeight", "normal");
    }

    public void setFontWeight(String aFontWeight) {
        setProperty("fontWeight", aFontWeight);
    }

    public String getFontStyle() {
        return get("fontStyle", "normal");
    }

    public void setFontStyle(String aFontStyle) {
        setProperty("fontStyle", aFontStyle);
    }

    public String getFontColor() {
        return get("fontColor", "#000000");
    }

    public void setFontColor(String aFontColor) {
        setProperty("fontColor", aFontColor);
    }

    public String getSelectedFontColor() {
        return get("selectedFontColor", "#0000cc");
    }

    public void setSelectedFontColor(String aSelectedFontColor) {
        setProperty("selectedFontColor", aSelectedFontColor);
    }

    public String getFontSize() {
        return get("fontSize", "12px");
    }

    public void setFontSize(String aFontSize) {
        setProperty("fontSize", aFontSize);
    }

    public String getItemFontColor() {
        return get("itemFontColor", "#000000");
    }

    public void setItemFontColor(String aItemFontColor) {
        setProperty("itemFontColor", aItemFontColor);
    }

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
        return getItemTextOrientationType(get("itemTextOrientation", ITEM_TEXT_ORIENTATIONS[0]));
    }

    public void setItemTextOrientation(short aItemTextOrientation) {
        setProperty("itemTextOrientation", getItemTextOrientationValue(new Short(aItemTextOrientation)));
    }

    public void setItemTextOrientation(String aItemTextOrientation) {
        setProperty("itemTextOrientation", aItemTextOrientation);
    }

    public String getHeaderAlign() {
        return get("headerAlign", "center");
    }

    public short getHeaderAlignCode() {
        return (short) SupportUtils.getAlignCode(getHeaderAlign());
    }

    public void setHeaderAlign(short aHeaderAlign) {
        setProperty("headerAlign", getHeaderAlignValue(new Short(aHeaderAlign)));
    }

    public void setHeaderAlign(String aHeaderAlign) {
        setProperty("headerAlign", aHeaderAlign);
    }

    public boolean isFrameMode() {
        return getPropertyAsBoolean("frameMode", false);
    }

    public void setFrameMode(boolean aFrameMode) {
        setProperty("frameMode", Boolean.valueOf(aFrameMode));
    }

    public void setFrameMode(String aFrameMode) {
        setProperty("frameMode", aFrameMode);
    }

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
