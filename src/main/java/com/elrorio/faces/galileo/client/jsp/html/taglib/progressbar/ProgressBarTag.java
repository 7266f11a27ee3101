/*
 * Builds a "ProgressBar" component from JSP attributes and lets a nested interface manager tag
 * reach that component. Numeric attributes are registered with Integer as their target class and
 * flags with Boolean, and text attributes are stored without one. The interface manager accessors
 * keep no state in the tag; they forward to the component instance, which must itself implement
 * ProgressBarIMSupported.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.progressbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * Client tag used to include a progress bar on a JSP page; an interfaceManager tag inside styles it.
 */
public class ProgressBarTag extends BaseTag implements ProgressBarIMSupported {

    public String getComponentType() {
        return "ProgressBar";
    }

    public String getRendererType() {
        // Outside a web environment, the generic "DefaultRenderer" is used instead of the progress
        // bar renderer.
        return RendererUtils.hasWebEnvironment() ? "ProgressBarRenderer" : "DefaultRenderer";
    }

    public void setValue(String value) {
        setAttribute("value", value);
    }

    /**
     * Registered as Integer, the same as start and finish, so the text "500" is tied to a numeric
     * type and not kept as a plain string.
     */
    public void setInterval(String interval) {
        setAttribute("interval", interval, Integer.class);
    }

    public void setStart(String start) {
        setAttribute("start", start, Integer.class);
    }

    public void setFinish(String finish) {
        setAttribute("finish", finish, Integer.class);
    }

    public void setUnit(String unit) {
        setAttribute("unit", unit);
    }

    public void setText(String text) {
        setAttribute("text", text);
    }

    public void setUserOnProgress(String userOnProgress) {
        setAttribute("userOnProgress", userOnProgress);
    }

    public void setDragAndDrop(String dragAndDrop) {
        // The four flags are registered as Boolean, and the page supplies them as "true" or
        // "false".
        setAttribute("dragAndDrop", dragAndDrop, Boolean.class);
    }

    public void setAutoHide(String autoHide) {
        setAttribute("autoHide", autoHide, Boolean.class);
    }

    public void setProgressVisible(String progressVisible) {
        setAttribute("progressVisible", progressVisible, Boolean.class);
    }

    public void setUseServerSide(String useServerSide) {
        setAttribute("useServerSide", useServerSide, Boolean.class);
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        // Casts the component instance, so a component that does not implement
        // ProgressBarIMSupported throws ClassCastException here.
        return ((ProgressBarIMSupported) getComponentInstance()).getProgressBarInterfaceManager();
    }

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        ((ProgressBarIMSupported) getComponentInstance()).setProgressBarInterfaceManager(man);
    }
}
