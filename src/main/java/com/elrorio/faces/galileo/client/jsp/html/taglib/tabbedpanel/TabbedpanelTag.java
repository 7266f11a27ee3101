package com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseListComponentTag;
import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.listmodel.ListDataModelSupported;
import com.elrorio.galileo.client.jsp.html.listmodel.ListSelectionModelSupported;

/**
 * JSP tag for a TabbedPanel: model accessors go straight to the component instance, while most
 * setters store the raw string as a component attribute.
 */
public class TabbedpanelTag extends BaseListComponentTag implements ListDataModelSupported, ListSelectionModelSupported, DataModelSupported  {

	public String getComponentType() {
		return "TabbedPanel";
	}

	/**
	 * The tabbed-panel renderer is used only when RendererUtils reports a web environment;
	 * otherwise the tag falls back to "DefaultRenderer".
	 */
	public String getRendererType() {
	    if (RendererUtils.hasWebEnvironment()) {
	        return "TabbedPanelRenderer";
	    }
		return "DefaultRenderer";
	}

    /**
     * The selection model lives on the component, not on the tag, so reads and writes see whatever
     * the component currently holds.
     */
    public ListSelectionModel getListSelectionModel() {
        return getTabSetComponent().getListSelectionModel();
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        getTabSetComponent().setListSelectionModel(aListSelectionModel);
    }

    /**
     * The generic DataModel view is the list data model itself; there is no separate field.
     */
    public DataModel getDataModel() {
        return getListDataModel();
    }

    public void setDataModel(DataModel dataModel) {
        // The cast means any DataModel that is not a ListDataModel throws ClassCastException here;
        // null passes through to setListDataModel.
        setListDataModel((ListDataModel) dataModel);
    }

    public void setTabSelectedListener(String tabSelectedListener) {
        // Registered through addListener rather than stored as an attribute like the other
        // setters.
        addListener(tabSelectedListener);
    }

    private TabbedPanel getTabSetComponent() {
        // Every model accessor goes through this cast, so a component instance that is not a
        // TabbedPanel fails with ClassCastException on first use.
        return (TabbedPanel) getComponentInstance();
    }

    public ListDataModel getListDataModel() {
        return getTabSetComponent().getListDataModel();
    }

    public void setListDataModel(ListDataModel aListDataModel) {
        getTabSetComponent().setListDataModel(aListDataModel);
    }

    /**
     * @param orientation The orientation to set.
     */
    public void setOrientation(String orientation) {
        setAttribute("orientation", orientation);
    }

    /**
     * @param imagesWidth The imagesWidth to set.
     */
    public void setImagesWidth(String imagesWidth) {
        setAttribute("imagesWidth", imagesWidth);
    }

    /**
     * @param imagesHeight The imagesHeight to set.
     */
    public void setImagesHeight(String imagesHeight) {
        setAttribute("imagesHeight", imagesHeight);
    }

    /**
     * @param leftActiveImage The leftActiveImage to set.
     */
    public void setLeftActiveImage(String leftActiveImage) {
        setAttribute("leftActiveImage", leftActiveImage);
    }

    /**
     * @param centerActiveImage The centerActiveImage to set.
     */
    public void setCenterActiveImage(String centerActiveImage) {
        setAttribute("centerActiveImage", centerActiveImage);
    }

    /**
     * @param rightActiveImage The rightActiveImage to set.
     */
    public void setRightActiveImage(String rightActiveImage) {
        setAttribute("rightActiveImage", rightActiveImage);
    }

    /**
     * @param leftInactiveImage The leftInactiveImage to set.
     */
    public void setLeftInactiveImage(String leftInactiveImage) {
        setAttribute("leftInactiveImage", leftInactiveImage);
    }

    /**
     * @param centerInactiveImage The centerInactiveImage to set.
     */
    public void setCenterInactiveImage(String centerInactiveImage) {
        setAttribute("centerInactiveImage", centerInactiveImage);
    }

    /**
     * @param rightInactiveImage The rightInactiveImage to set.
     */
    public void setRightInactiveImage(String rightInactiveImage) {
        setAttribute("rightInactiveImage", rightInactiveImage);
    }

    /**
     * @param tabComponentStyle The tabComponentStyle to set.
     */
    public void setTabComponentStyle(String tabComponentStyle) {
        setAttribute("tabComponentStyle", tabComponentStyle);
    }

    /**
     * @param tabComponentActiveStyle The tabComponentActiveStyle to set.
     */
    public void setTabComponentActiveStyle(String tabComponentActiveStyle) {
        setAttribute("tabComponentActiveStyle", tabComponentActiveStyle);
    }

    /**
     * @param tabComponentHLightStyle The tabComponentHLightStyle to set.
     */
    public void setTabComponentHLightStyle(String tabComponentHLightStyle) {
        setAttribute("tabComponentHLightStyle", tabComponentHLightStyle);
    }

    /**
     * @param tabComponentStyleClass The tabComponentStyleClass to set.
     */
    public void setTabComponentStyleClass(String tabComponentStyleClass) {
        setAttribute("tabComponentStyleClass", tabComponentStyleClass);
    }

    /**
     * @param tabComponentActiveStyleClass The tabComponentActiveStyleClass to set.
     */
    public void setTabComponentActiveStyleClass(String tabComponentActiveStyleClass) {
        setAttribute("tabComponentActiveStyleClass", tabComponentActiveStyleClass);
    }

    /**
     * @param tabComponentHLightStyleClass The tabComponentHLightStyleClass to set.
     */
    public void setTabComponentHLightStyleClass(String tabComponentHLightStyleClass) {
        setAttribute("tabComponentHLightStyleClass", tabComponentHLightStyleClass);
    }

    /**
     * @param tabComponentImageWidth The tabComponentImageWidth to set.
     */
    public void setTabComponentImageWidth(String tabComponentImageWidth) {
        setAttribute("tabComponentImageWidth", tabComponentImageWidth);
    }

    /**
     * @param tabComponentImageHeight The tabComponentImageHeight to set.
     */
    public void setTabComponentImageHeight(String tabComponentImageHeight) {
        setAttribute("tabComponentImageHeight", tabComponentImageHeight);
    }

    /**
     * @param tabComponentSmallImageWidth The tabComponentSmallImageWidth to set.
     */
    public void setTabComponentSmallImageWidth(String tabComponentSmallImageWidth) {
        setAttribute("tabComponentSmallImageWidth", tabComponentSmallImageWidth);
    }

    /**
     * @param tabComponentSmallImageHeight The tabComponentSmallImageHeight to set.
     */
    public void setTabComponentSmallImageHeight(String tabComponentSmallImageHeight) {
        setAttribute("tabComponentSmallImageHeight", tabComponentSmallImageHeight);
    }

    /**
     * @param imageType The imageType to set.
     */
    public void setImageType(String imageType) {
        // The attribute key differs from the property name: imageType is stored as
        // "kindOfImagesUsedTabComponent", so renderers must read that key.
        setAttribute("kindOfImagesUsedTabComponent", imageType);
    }

    /**
     * @param fixedItemWidth The fixedItemWidth to set.
     */
    public void setFixedItemWidth(String fixedItemWidth) {
        setAttribute("fixedItemWidth", fixedItemWidth);
    }

    /**
     * @param onContextMenu The onContextMenu to set.
     */
    public void setOnContextMenu(String onContextMenu) {
        setAttribute("onContextMenu", onContextMenu);
    }

    /**
     * @param wrap The wrap to set.
     */
    public void setWrap(String wrap) {
        setAttribute("wrap", wrap);
    }

    /**
     * @param val The textWidth to set.
     */
    public void setTextWidth(String val) {
        setAttribute("textWidth", val);
    };

    /**
     * @param val The textOrientation to set.
     */
    public void setTextOrientation(String val) {
        setAttribute("textOrientation", val);
    };

    /**
     * @param ajaxEnabled The Ajax enabled attribute to set.
     */
    public void setAjaxEnabled(String ajaxEnabled) {
        setAttribute("ajaxEnabled", ajaxEnabled);
    }

    /**
     * @param ajaxListener The Ajax listener attribute to set.
     */
    public void setAjaxListener(String ajaxListener) {
        setAttribute("ajaxListener", ajaxListener);
    }

    /**
     * @param ajaxClientHandler The Ajax client handler attribute to set.
     */
    public void setAjaxClientHandler(String ajaxClientHandler) {
        setAttribute("ajaxClientHandler", ajaxClientHandler);
    }

    /**
     * @param ajaxTargetElement The Ajax target element attribute to set.
     */
    public void setAjaxTargetElement(String ajaxTargetElement) {
        setAttribute("ajaxTargetElement", ajaxTargetElement);
    }
    
    public void setUserOnItemSelect(String userOnItemSelect) {
        // Stored as a plain attribute under the same name as the property.
        setAttribute("userOnItemSelect", userOnItemSelect);
    }    
}
