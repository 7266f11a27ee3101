/*
 * Static helpers for component-level Ajax. They emit a script block that marks a component's
 * Javascript object as Ajax-enabled, include a page or re-encode a single component into the
 * current response, build small Javascript snippets, and pass an Ajax event to a component's
 * listener. When a component supplies no variable name, renderAjaxEventSupport falls back to
 * getComponentJsVarName, so both must produce the names the client scripts expect. The render
 * methods write through the FacesContext response writer, so a writer must already be set before
 * they are called.
 */
package com.elrorio.faces.galileo.support.ajax;

import com.elrorio.faces.galileo.components.duallist.DualList;
import com.elrorio.faces.galileo.components.panelbar.FacesPanel;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEvent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.text.MessageFormat;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxUtils {
    /**
     * Request attribute that includePage sets to the string "true" before the dispatch, so the
     * included page can tell its content is being refreshed through Ajax.
     */
    public static final String CONTENT_REFRESHED_ATTRIBUTE = "refreshed";

    /**
     * Render Javascript code wher AjaxSupportedComponents properties are exposed for Javascript
     *
     * @param context
     * @param component
     * @throws IOException
     */
    public static void renderAjaxEventSupport(FacesContext context, Object component) throws IOException {
        // Check if inset componnt is processed
        if (!(component instanceof UIComponent) || !(component instanceof AjaxSupportedComponent)) return;

        AjaxSupportedComponent ajaxEventSupportedComponent = (AjaxSupportedComponent) component;
        UIComponent uiComponent = (UIComponent) component;

        StringBuffer result = new StringBuffer();
        // When Ajax is disabled the buffer stays empty and an empty string is still written, so
        // calling this for non-Ajax components changes nothing in the output.
        if (ajaxEventSupportedComponent.isAjaxEnabled()) {
            result.append(RenderingUtils.createJScriptBeginTag());
            String varName = ajaxEventSupportedComponent.getVarName();
            // Falls back to the naming scheme of getComponentJsVarName. For a Table with id
            // "orders", the script would then start with table_orders.ajaxEventEnable=true;
            if (varName == null)
                varName = getComponentJsVarName(component);
            String clientId = uiComponent.getClientId(context);
            result.append(varName).append(".ajaxEventEnable=true;" + "\n");
            result.append(varName).append(".clientId=\"").append(clientId).append("\";" + "\n");
            // The client handler is written without quotes, so it is emitted as a Javascript
            // expression such as a function name. The target element below is written as a quoted
            // string instead.
            if (ajaxEventSupportedComponent.getAjaxClientHandler() != null)
                result.append(varName)
                        .append(".ajaxClientHandler=")
                        .append(ajaxEventSupportedComponent.getAjaxClientHandler())
                        .append(";" + "\n");
            if (ajaxEventSupportedComponent.getAjaxTargetElement() != null)
                result.append(varName)
                        .append(".ajaxTargetElement=\"")
                        .append(ajaxEventSupportedComponent.getAjaxTargetElement())
                        .append("\";" + "\n");
            result.append(RenderingUtils.createJScriptEndTag());
        }
        context.getResponseWriter().write(result.toString());
    }

    /**
     * Render ajax response with complete page. Page will be render after all JSF components are rendered.
     *
     * @param request
     * @param response
     * @param targetUrl
     * @throws IOException
     */
    public static void includePage(HttpServletRequest request, HttpServletResponse response, String targetUrl) throws IOException {
        if (targetUrl == null) return;
        RequestDispatcher requestDispatcher = request.getRequestDispatcher(targetUrl);
        // Set the content as already refreshed
        request.setAttribute(CONTENT_REFRESHED_ATTRIBUTE, "true");
        try {
            requestDispatcher.include(request, response);
        } catch (ServletException e) {
            // ServletException is wrapped so callers only deal with IOException; only its message
            // is carried over.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Render component that should be rendered in ajax response.
     *
     * @param componentId
     * @throws IOException
     */
    public static void renderComponentForAjax(String componentId) throws IOException {
        // Uses the FacesContext bound to the current thread, so this overload only works inside a
        // Faces request.
        renderComponentForAjax(FacesContext.getCurrentInstance(), componentId);
    }

    /**
     * Render component that should be rendered in ajax response.
     *
     * @param context
     * @param componentId
     * @throws IOException
     */
    public static void renderComponentForAjax(FacesContext context, String componentId) throws IOException {
        // The id is resolved as a search expression starting at the view root. The begin,
        // children, end sequence that follows matches normal JSF encoding, and reordering it would
        // produce malformed markup.
        UIComponent component = context.getViewRoot().findComponent(componentId);
        component.encodeBegin(context);
        component.encodeChildren(context);
        component.encodeEnd(context);
    }

    /**
     * Render component that should be rendered in ajax response.
     *
     * @param context
     * @param component
     * @throws IOException
     */
    public static void renderComponentForAjax(FacesContext context, UIComponent component) throws IOException {
        // Same encoding sequence as the id-based overload, for callers that already hold the
        // component.
        component.encodeBegin(context);
        component.encodeChildren(context);
        component.encodeEnd(context);
    }

    public static String getUpdateValueFunction(String id, String value) {
        // The id and value are inserted as given inside double quotes. For id "name" and value
        // "Bob" the result is document.getElementById("name").value="Bob"; followed by a newline.
        return MessageFormat.format("document.getElementById(\"{0}\").value=\"{1}\";\n", new Object[]{id, value});
    }

    public static String getAlertFunction(String content) {
        // Produces an alert call with the content placed inside double quotes as given, followed
        // by a newline.
        return MessageFormat.format("alert(\"{0}\");\n", new Object[]{content});
    }

    public static void fireAjaxEvent(
            FacesContext context,
            HttpServletRequest request,
            HttpServletResponse response,
            UIComponent component) {
        // Components without Ajax support or without a listener are ignored. The listener receives
        // the component together with the Faces context and the servlet request and response.
        if (component instanceof AjaxSupportedComponent) {
            AjaxEventListener listener = ((AjaxSupportedComponent) component).getAjaxListenerValue();
            if (listener != null)
                listener.processAjaxEvent(new AjaxEvent(component, context, request, response));
        }
    }


    /**
     * Gets global component variable name for specified component.
     *
     * @param component Component to get name for.
     * @return Global Javascript function name.
     */
    public static String getComponentJsVarName(Object component) {
        // Stays empty when the component matches none of the branches below.
        String jsVar = "";
        //Prepare name of global variable for current component
        if (component instanceof TreeTable)
            jsVar = new StringBuffer().append("table_").append(((TreeTable) component).getId()).toString();
        else if (component instanceof Tree)
            jsVar = ((Tree) component).getVarName();
        else if (component instanceof Table)
            jsVar = new StringBuffer().append("table_").append(((Table) component).getId()).toString();
        else if (component instanceof FacesPanel)
            jsVar = new StringBuffer().append(((UIComponent) component).getId()).append("var").toString();
        else if (component instanceof Container)
            jsVar = ((Container) component).getVarName();
        else if (component instanceof DualList)
            jsVar = ((DualList) component).getVarName();
        else if (component instanceof TabbedPanel)
            jsVar = ((TabbedPanel) component).getVarName();
        return jsVar;
    }
}
