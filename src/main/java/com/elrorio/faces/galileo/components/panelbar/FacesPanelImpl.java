/*
 * A single panel inside a panel bar. Its lazy and opened flags and its Ajax settings live in the
 * inherited properties storage, and the bar's selection logic reads and writes the opened flag.
 * The Ajax-enabled accessors map onto the lazy flag, so the two are one setting. Style, style
 * class and title are kept in plain fields. The constructor stores defaults for showing an Ajax
 * progress indicator and its title, and later setter calls replace them.
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;

/**
 * Represents the webGalileo panel component.
 *
 */
public class FacesPanelImpl extends WGFUIComponentBase implements FacesPanel {
    /**
     * These three values are kept as plain instance fields, not in the properties storage used by
     * the other accessors.
     */
    String style;
    String styleClass;
    String title;

    public String getRendererType() {
        return "PanelRenderer";
    }

    /**
     * Stores defaults at construction: the progress indicator is shown with the title "Please
     * wait...". Setting either property afterwards overrides the default.
     */
    public FacesPanelImpl() {
        setAjaxProgressShow(true);
        setAjaxProgressTitle("Please wait...");
    }

    public String getFamily() {
        return "WebGalileoPanelBar";
    }

    public boolean isLazy() {
        return getPropertiesStorage().getPropertyValueAsBoolean(PanelConsts.LAZY_PROPERTY);
    }

    /**
     * Returns the same value as isLazy, exposed under a get-prefixed name; getOpened does the same
     * for isOpened.
     */
    public boolean getLazy() {
        return isLazy();
    }

    public void setLazy(boolean lazy) {
        getPropertiesStorage().setPropertyValue(PanelConsts.LAZY_PROPERTY, lazy);
    }

    public boolean isOpened() {
        return getPropertiesStorage().getPropertyValueAsBoolean(PanelConsts.OPENED_PROPERTY);
    }

    public boolean getOpened() {
        return isOpened();
    }

    public void setOpened(boolean opened) {
        getPropertiesStorage().setPropertyValue(PanelConsts.OPENED_PROPERTY, opened);
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The boolean and String overloads both write the same "ajaxProgressShow" key, so whichever
     * was called last wins.
     */
    public void setAjaxProgressShow(boolean val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
    }

    public void setAjaxProgressShow(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressShow", val);
    }

    public boolean isAjaxProgressShow() {
        return getPropertiesStorage().getPropertyValueAsBoolean("ajaxProgressShow");
    }

    public boolean getAjaxProgressShow() {
        return isAjaxProgressShow();
    }

    public void setAjaxProgressTitle(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressTitle", val);
    }

    public String getAjaxProgressTitle() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle");
    }

    public void setAjaxProgressId(String val) {
        getPropertiesStorage().setPropertyValue("ajaxProgressId", val);
    }

    /**
     * Reads the "ajaxListener" entry through getPropertyValue and casts the result to
     * AjaxEventListener. getAjaxListener reads the same key through getPropertyValueOriginal as a
     * String.
     */
    public AjaxEventListener getAjaxListenerValue() {
        return (AjaxEventListener) getPropertiesStorage().getPropertyValue(
                "ajaxListener");
    }

    public String getAjaxListener() {
        return getPropertiesStorage().getPropertyValueOriginal("ajaxListener");
    }

    public void setAjaxListener(String ajaxListener) {
        getPropertiesStorage().setPropertyValue("ajaxListener", ajaxListener);
    }

    public String getAjaxClientHandler() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
    }

    public void setAjaxClientHandler(String ajaxClientHandler) {
        getPropertiesStorage().setPropertyValue("ajaxClientHandler",
                ajaxClientHandler);
    }

    public String getAjaxTargetElement() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
    }

    public void setAjaxTargetElement(String ajaxTargetElement) {
        getPropertiesStorage().setPropertyValue("ajaxTargetElement",
                ajaxTargetElement);
    }

    /**
     * Ajax-enabled is stored as the lazy flag: Boolean.valueOf yields true only for "true" in any
     * letter case, so null or any other text sets lazy to false.
     */
    public void setAjaxEnabled(String ajaxEnable) {
        setLazy(Boolean.valueOf(ajaxEnable).booleanValue());
    }

    /**
     * Returns "true" or "false" from the lazy flag, so it round-trips with setAjaxEnabled.
     */
    public String getAjaxEnabled() {
        return String.valueOf(isLazy());
    }

    /**
     * Always derived from the id with a "var" suffix, e.g. "p1var"; unlike the bar, a panel has no
     * stored override.
     */
    public String getVarName() {
        return getId() + "var";
    }

    public String getAjaxProgressId() {
        return getPropertiesStorage().getPropertyValueAsString("ajaxProgressId");
    }

    public void setProgressBarComponent(ProgressBar val) {
    }

    public ProgressBar getProgressBarComponent() {
        return null;
    }

    public boolean isAjaxEnabled() {
        return isLazy();
    }

    /**
     * The manager object is stored under its own key and read back by
     * getProgressBarInterfaceManager with a cast.
     */
    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        getPropertiesStorage().setPropertyValue("progressBarInterfaceManager", man);
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return (ProgressBarInterfaceManager) getPropertiesStorage().getPropertyValue(
                "progressBarInterfaceManager");
    }
}
