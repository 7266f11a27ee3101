/*
 * Stores every chart setting in the component's properties storage under the property's name, and
 * each getter reads the value back from there. Most properties are read as strings. The
 * datasource, the progress bar interface manager and the AJAX listener object are read as objects,
 * and the AJAX flags as booleans. validate rejects a chart that has no datasource. encodeBegin
 * sets the script path defaults and, when AJAX is on, writes the common scripts before the
 * superclass starts the chart.
 */
package com.elrorio.faces.galileo.components.chart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.context.FacesContext;

import org.jfree.data.general.Dataset;

/**
 * Chart component: the properties FacesBaseChart.fieldsArray names, kept in the properties storage
 * as strings (the datasource as a Dataset), and AJAX event support.
 */
public abstract class FacesBaseChartImpl extends WGFUIComponent implements FacesBaseChart, AjaxSupportedComponent {

    /**
     * Reads a property as text from the storage, which keeps each of the string getters below to
     * one line.
     */
    private String get(String aName) {
        return getPropertiesStorage().getPropertyValueAsString(aName);
    }

    /**
     * Stores any object under the name: the string setters pass text, and the datasource, manager
     * and listener setters pass the object itself.
     */
    private void set(String aName, Object aValue) {
        getPropertiesStorage().setPropertyValue(aName, aValue);
    }

    /**
     * Checks that the chart can be drawn.
     */
    public void validate() {
        // Only the datasource is checked; every other property may be missing.
        if (getDatasource() == null) {
            // The id in the message shows which chart on the page has no data.
            throw new IllegalStateException("Chart datasource not specified: " + getId());
        }
    }

    /**
     * Sets the script path the renderer uses; in AJAX mode the page also needs the common scripts
     * (wgfAjaxEvent) before the chart.
     */
    public void encodeBegin(FacesContext context) throws IOException {
        // The request context path is passed so that script paths are based on the application's
        // own path.
        RenderingUtils.setParamsDefaultIfNeed(context.getExternalContext().getRequestContextPath());
        // The common scripts are written only when the chart is both rendered and AJAX-enabled,
        // and before super.encodeBegin so that they come before the chart markup.
        if (isRendered() && isAjaxEnabled()) {
            FacesRenderingUtil.renderCommonScripts(context);
        }
        super.encodeBegin(context);
    }

    public Dataset getDatasource() {
        // Cast to Dataset, so a value under "datasource" that is not a Dataset throws
        // ClassCastException here.
        return (Dataset) getPropertiesStorage().getPropertyValue("datasource");
    }

    public void setDatasource(Dataset datasource) {
        set("datasource", datasource);
    }

    /**
     * The String overload has no shared handling and is left to each subclass.
     */
    public abstract void setDatasource(String datasource);

    /**
     * Each pair stores and reads a string under its own name with no parsing, so a width of "300"
     * stays the string "300".
     */
    public String getTitle() { return get("title"); }
    public void setTitle(String title) { set("title", title); }
    public String getType() { return get("type"); }
    public void setType(String type) { set("type", type); }
    public String getOrientation() { return get("orientation"); }
    public void setOrientation(String orientation) { set("orientation", orientation); }
    public String getBackground() { return get("background"); }
    public void setBackground(String background) { set("background", background); }
    public String getForeground() { return get("foreground"); }
    public void setForeground(String foreground) { set("foreground", foreground); }
    public String getXlabel() { return get("xlabel"); }
    public void setXlabel(String xlabel) { set("xlabel", xlabel); }
    public String getYlabel() { return get("ylabel"); }
    public void setYlabel(String ylabel) { set("ylabel", ylabel); }
    public String getHeight() { return get("height"); }
    public void setHeight(String height) { set("height", height); }
    public String getWidth() { return get("width"); }
    public void setWidth(String width) { set("width", width); }
    public String getIs3D() { return get("is3D"); }
    public void setIs3D(String is3D) { set("is3D", is3D); }
    public String getAntialiasing() { return get("antialiasing"); }
    public void setAntialiasing(String antialiasing) { set("antialiasing", antialiasing); }
    public String getLegend() { return get("legend"); }
    public void setLegend(String legend) { set("legend", legend); }
    public String getOutline() { return get("outline"); }
    public void setOutline(String outline) { set("outline", outline); }
    public String getAlpha() { return get("alpha"); }
    public void setAlpha(String alpha) { set("alpha", alpha); }
    public String getDepth() { return get("depth"); }
    public void setDepth(String depth) { set("depth", depth); }
    public String getStartAngle() { return get("startAngle"); }
    public void setStartAngle(String startAngle) { set("startAngle", startAngle); }
    public String getCircle() { return get("circle"); }
    public void setCircle(String circle) { set("circle", circle); }
    public String getExplodePersents() { return get("explodePersents"); }
    public void setExplodePersents(String explodePersents) { set("explodePersents", explodePersents); }
    public String getColors() { return get("colors"); }
    public void setColors(String colors) { set("colors", colors); }
    public String getAlt() { return get("alt"); }
    public void setAlt(String alt) { set("alt", alt); }
    public String getChartTitle() { return get("chartTitle"); }
    public void setChartTitle(String chartTitle) { set("chartTitle", chartTitle); }
    public String getOutput() { return get("output"); }
    public void setOutput(String output) { set("output", output); }
    public String getUsemap() { return get("usemap"); }
    public void setUsemap(String usemap) { set("usemap", usemap); }

    /**
     * Event handler attributes are stored and returned as text, like the properties above.
     */
    public String getOnClick() { return get("onClick"); }
    public void setOnClick(String onClick) { set("onClick", onClick); }
    public String getOnDblClick() { return get("onDblClick"); }
    public void setOnDblClick(String onDblClick) { set("onDblClick", onDblClick); }
    public String getOnMouseDown() { return get("onMouseDown"); }
    public void setOnMouseDown(String onMouseDown) { set("onMouseDown", onMouseDown); }
    public String getOnMouseUp() { return get("onMouseUp"); }
    public void setOnMouseUp(String onMouseUp) { set("onMouseUp", onMouseUp); }
    public String getOnMouseOver() { return get("onMouseOver"); }
    public void setOnMouseOver(String onMouseOver) { set("onMouseOver", onMouseOver); }
    public String getOnMouseMove() { return get("onMouseMove"); }
    public void setOnMouseMove(String onMouseMove) { set("onMouseMove", onMouseMove); }
    public String getOnMouseOut() { return get("onMouseOut"); }
    public void setOnMouseOut(String onMouseOut) { set("onMouseOut", onMouseOut); }
    public String getOnKeyPress() { return get("onKeyPress"); }
    public void setOnKeyPress(String onKeyPress) { set("onKeyPress", onKeyPress); }
    public String getOnKeyDown() { return get("onKeyDown"); }
    public void setOnKeyDown(String onKeyDown) { set("onKeyDown", onKeyDown); }
    public String getOnKeyUp() { return get("onKeyUp"); }
    public void setOnKeyUp(String onKeyUp) { set("onKeyUp", onKeyUp); }

    /**
     * The boolean overload stores "true" or "false", so both overloads leave text in the storage,
     * and isAjaxProgressShow reads it back as a boolean.
     */
    public void setAjaxProgressShow(boolean ajaxProgressShow) { set(AJAX_PROGRESS_SHOW, String.valueOf(ajaxProgressShow)); }
    public void setAjaxProgressShow(String ajaxProgressShow) { set(AJAX_PROGRESS_SHOW, ajaxProgressShow); }
    public boolean isAjaxProgressShow() { return getPropertiesStorage().getPropertyValueAsBoolean(AJAX_PROGRESS_SHOW); }
    public void setAjaxProgressId(String ajaxProgressId) { set(AJAX_PROGRESS_ID, ajaxProgressId); }
    public String getAjaxProgressId() { return get(AJAX_PROGRESS_ID); }
    public void setAjaxProgressTitle(String ajaxProgressTitle) { set(AJAX_PROGRESS_TITLE, ajaxProgressTitle); }
    public String getAjaxProgressTitle() { return get(AJAX_PROGRESS_TITLE); }

    /** A chart has no progress bar of its own. */
    public void setProgressBarComponent(ProgressBar progressBar) {
    }

    /**
     * Always null, matching the setter above, which ignores its argument.
     */
    public ProgressBar getProgressBarComponent() {
        return null;
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        // Unlike the progress bar, the interface manager is stored under
        // "progressBarInterfaceManager" and read back as an object.
        return (ProgressBarInterfaceManager) getPropertiesStorage().getPropertyValue("progressBarInterfaceManager");
    }

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager manager) {
        set("progressBarInterfaceManager", manager);
    }

    /**
     * The AJAX flag has two readers: getAjaxEnabled returns the stored text, and isAjaxEnabled
     * returns the boolean that encodeBegin tests.
     */
    public void setAjaxEnabled(String ajaxEnabled) { set(AJAX_ENABLED, ajaxEnabled); }
    public String getAjaxEnabled() { return get(AJAX_ENABLED); }
    public boolean isAjaxEnabled() { return getPropertiesStorage().getPropertyValueAsBoolean(AJAX_ENABLED); }
    public String getAjaxClientHandler() { return get(AJAX_CLIENT_HANDLER); }
    public void setAjaxClientHandler(String ajaxClientHandler) { set(AJAX_CLIENT_HANDLER, ajaxClientHandler); }
    public String getAjaxTargetElement() { return get(AJAX_TARGET_ELEMENT); }
    public void setAjaxTargetElement(String ajaxTargetElement) { set(AJAX_TARGET_ELEMENT, ajaxTargetElement); }

    /** The "#{...}" expression of the listener. */
    public String getAjaxListener() {
        // Reads the value in its original, as-set form.
        return getPropertiesStorage().getPropertyValueOriginal(AJAX_LISTENER);
    }

    public void setAjaxListener(String ajaxListener) {
        set(AJAX_LISTENER, ajaxListener);
    }

    public AjaxEventListener getAjaxListenerValue() {
        // Reads "ajaxListenerValue", a different key from AJAX_LISTENER, so the expression text
        // and the listener object are stored separately.
        return (AjaxEventListener) getPropertiesStorage().getPropertyValue("ajaxListenerValue");
    }

    public void setAjaxListenerValue(AjaxEventListener listener) {
        set("ajaxListenerValue", listener);
    }
}
