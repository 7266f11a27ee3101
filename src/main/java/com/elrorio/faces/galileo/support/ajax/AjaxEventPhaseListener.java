/*
 * Answers ajax event requests marked by the ajax-event-request parameter. The component named by
 * the component parameter is looked up in the current view. Decode, validation and update run on
 * that component only, then invoke application runs for the whole view. Finally the component goes
 * to AjaxUtils to fire the ajax event. Nothing happens if the parameter is missing or names no
 * component.
 */
package com.elrorio.faces.galileo.support.ajax;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxEventPhaseListener extends BaseAjaxPhaseListener {

    public static final String AJAX_EVENT_REQUEST_PARAM = "ajax-event-request";

    public static final String AJAX_COMPONENT_NAME_PARAM = "component";

    public void handleAjaxRequest(FacesContext context, HttpServletRequest request,
            HttpServletResponse response) throws IOException {
        String componentName = request.getParameter(AJAX_COMPONENT_NAME_PARAM);
        UIViewRoot viewRoot = context.getViewRoot();
        UIComponent component = componentName == null ? null : viewRoot.findComponent(componentName);
        if (component != null) {
            component.processDecodes(context);
            component.processValidators(context);
            component.processUpdates(context);
            viewRoot.processApplication(context);

            AjaxUtils.fireAjaxEvent(context, request, response, component);
        }
    }

    public boolean isAjaxRequest(HttpServletRequest request) {
        String param = request.getParameter(AJAX_EVENT_REQUEST_PARAM);
        // Only "true" in any letter case yields true; a missing parameter gives null and therefore
        // false.
        return Boolean.valueOf(param).booleanValue();
    }
}
