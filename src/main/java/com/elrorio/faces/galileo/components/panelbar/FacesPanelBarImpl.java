/*
 * Panel bar component that keeps all its settings as named entries in the inherited properties
 * storage. Selection is not stored on the bar: it is the set of opened flags on its child
 * FacesPanel components, and the setSelectedPanel overloads rewrite those flags so one panel ends
 * up open. getSelectedPanel reads the flags and falls back to opening the first panel. During the
 * update phase, processUpdates reads the panel id sent for this bar's id in the request and
 * applies it through setSelectedPanel(String).
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Represents the webGalileo panelbar component.
 *
 */
public class FacesPanelBarImpl extends WGFUIComponentBase implements FacesPanelBar {
    /**
     * Each header style and class accessor reads or writes one PanelConsts key; no default is
     * applied, so an unset value comes back as whatever the storage returns for a missing key.
     */
    public String getOpenedPanelHeaderStyle() {
        return getPropertiesStorage().getPropertyValueAsString(PanelConsts.OPENED_PANEL_HEADER_STYLE_PROPERTY);
    }

    public void setOpenedPanelHeaderStyle(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.OPENED_PANEL_HEADER_STYLE_PROPERTY, value);
    }

    public String getOpenedPanelHeaderClass() {
        return getPropertiesStorage().getPropertyValueAsString(
            PanelConsts.OPENED_PANEL_HEADER_CLASS_PROPERTY);
    }

    public void setOpenedPanelHeaderClass(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.OPENED_PANEL_HEADER_CLASS_PROPERTY, value);
    }

    public String getClosedPanelHeaderStyle() {
        return getPropertiesStorage().getPropertyValueAsString(PanelConsts.CLOSED_PANEL_HEADER_STYLE_PROPERTY);
    }

    public void setClosedPanelHeaderStyle(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.CLOSED_PANEL_HEADER_STYLE_PROPERTY, value);
    }

    public String getClosedPanelHeaderClass() {
        return getPropertiesStorage().getPropertyValueAsString(
            PanelConsts.CLOSED_PANEL_HEADER_CLASS_PROPERTY);
    }

    public void setClosedPanelHeaderClass(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.CLOSED_PANEL_HEADER_CLASS_PROPERTY, value);
    }

    public String getHoverHeaderStyle() {
        return getPropertiesStorage().getPropertyValueAsString(PanelConsts.HOVER_HEADER_STYLE_PROPERTY);
    }

    public void setHoverHeaderStyle(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.HOVER_HEADER_STYLE_PROPERTY, value);
    }

    public String getHoverHeaderClass() {
        return getPropertiesStorage().getPropertyValueAsString(PanelConsts.HOVER_HEADER_CLASS_PROPERTY);
    }

    public void setHoverHeaderClass(String value) {
        getPropertiesStorage().setPropertyValue(PanelConsts.HOVER_HEADER_CLASS_PROPERTY, value);
    }

    public String getFamily() {
        return "WebGalileoPanelBar";
    }

    public String getOrientation() {
        return getPropertiesStorage().getPropertyValueAsString(PanelConsts.ORIENTATION_PROPERTY);
    }

    public void setOrientation(String orientation) {
        getPropertiesStorage().setPropertyValue(PanelConsts.ORIENTATION_PROPERTY, orientation);
    }

    /**
     * Falls back to "BEFORE_CONTENT" when no position was stored, so callers never get null here.
     */
    public String getHeaderPosition() {
        String headerPosition = getPropertiesStorage().getPropertyValueAsString(PanelConsts.HEADER_POSITION_PROPERTY);
        return headerPosition != null ? headerPosition : "BEFORE_CONTENT";
    }

    public void setHeaderPosition(String headerPosition) {
        getPropertiesStorage().setPropertyValue(PanelConsts.HEADER_POSITION_PROPERTY, headerPosition);
    }

    public String getHeight() {
        return getPropertiesStorage().getPropertyValueAsString("height");
    }

    public void setHeight(String height) {
        getPropertiesStorage().setPropertyValue("height", height);
    }

    public String getWidth() {
        return getPropertiesStorage().getPropertyValueAsString("width");
    }

    public void setWidth(String width) {
        getPropertiesStorage().setPropertyValue("width", width);
    }

    /**
     * Defaults to the component id plus "var", e.g. id "bar1" gives "bar1var"; a null id gives
     * "nullvar" by string concatenation.
     */
    public String getVarName() {
        String varName = getPropertiesStorage().getPropertyValueAsString("varName");
        return varName != null ? varName : getId() + "var";
    }

    public void setVarName(String varName) {
        getPropertiesStorage().setPropertyValue("varName", varName);
    }

    /**
     * Scans children in order, counting only FacesPanel instances, and returns the first one that
     * is opened. For children [header, panelA closed, panelB opened] it returns panelB without
     * changing anything.
     */
    public FacesPanel getSelectedPanel() {
        boolean first = false;
        FacesPanel firstItem = null;

        for (Iterator it = getChildren().iterator(); it.hasNext();) {
            Object item = it.next();

            if (item instanceof FacesPanel) {
                FacesPanel panel = (FacesPanel) item;

                // Remembers only the first FacesPanel seen, as the fallback selection if no panel
                // turns out to be opened.
                if (!first) {
                    firstItem = panel;
                    first = true;
                }

                if (panel.isOpened()) {
                    return panel;
                }
            }
        }

        // no panel is opened: open the first one
        if (firstItem != null) {
            // Closes every panel and opens the first one, so a later call finds it opened and
            // returns it directly.
            setSelectedPanel(firstItem);
        }

        // Null when the bar has no FacesPanel children at all.
        return firstItem;
    }

    /**
     * A null id leaves all flags as they are. An id that matches no child closes every panel,
     * leaving none open until getSelectedPanel opens the first.
     */
    public void setSelectedPanel(String panelId) {
        if (panelId == null) {
            return;
        }

        for (Iterator it = getChildren().iterator(); it.hasNext();) {
            Object item = it.next();

            if (item instanceof FacesPanel) {
                FacesPanel panel = (FacesPanel) item;
                // The cast is safe because children come from getChildren; the test uses exact
                // equality on the component id, and each non-matching panel is closed.
                if (panelId.equals(((UIComponent) item).getId())) {
                    panel.setOpened(true);
                } else {
                    panel.setOpened(false);
                }
            }
        }
    }

    /**
     * Closes all child panels first, then opens the given one, so at most one child stays open. A
     * null argument changes nothing.
     */
    public void setSelectedPanel(FacesPanel currSelectedPanel) {
        if (currSelectedPanel == null) {
            return;
        }

        for (Iterator it = getChildren().iterator(); it.hasNext();) {
            Object item = it.next();

            if (item instanceof FacesPanel) {
                FacesPanel panel = (FacesPanel) item;
                panel.setOpened(false);
            }
        }

        // The given panel is opened whether or not it was found among the children.
        currSelectedPanel.setOpened(true);
    }

    public String getUserFunctionOnOpen() {
        return getPropertiesStorage().getPropertyValueAsString(
            PanelConsts.USER_FUNCTION_ON_OPEN_PROPERTY);
    }

    public void setUserFunctionOnOpen(String userFunctionOnOpen) {
        getPropertiesStorage().setPropertyValue(PanelConsts.USER_FUNCTION_ON_OPEN_PROPERTY,
            userFunctionOnOpen);
    }

    public String getUserFunctionOnClose() {
        return getPropertiesStorage().getPropertyValueAsString(
            PanelConsts.USER_FUNCTION_ON_CLOSE_PROPERTY);
    }

    public void setUserFunctionOnClose(String userFunctionOnClose) {
        getPropertiesStorage().setPropertyValue(PanelConsts.USER_FUNCTION_ON_CLOSE_PROPERTY,
            userFunctionOnClose);
    }

    /**
     * Applies a client-side panel selection after the inherited update processing for this
     * component has run.
     */
    public void processUpdates(FacesContext context) {
        super.processUpdates(context);

        Map params = context.getExternalContext().getRequestParameterMap();
        // Looks up the action data for this bar's id in the request parameters; that value is
        // taken as the id of the panel to select.
        String actionData = RendererUtils.getActionDataFromRequest(params, getId());
        // A missing or empty value leaves the current selection untouched.
        if (StringUtils.isNotEmpty(actionData)) {
            setSelectedPanel(actionData);
        }
    }
}
