/*
 * Renders a table component into the Faces response and builds its client-side refresh script.
 * renderComponent records in the servlet context whether the table sits inside a form. It then
 * sets no_write_to_out on the request while it renders the common scripts and the table HTML. The
 * output is wrapped in a div named after the component id, with optional Ajax progress markup, and
 * Ajax event and drag-and-drop support follow. getAjaxRefreshScript returns a script block that
 * calls refresh() on the table's script variable.
 */
package com.elrorio.faces.galileo.renderers.table;

import com.elrorio.faces.galileo.components.table.FacesTable;
import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedRenderer;
import com.elrorio.faces.galileo.support.draganddrop.DnDUtils;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FacesTableRenderer extends FacesRenderer implements DnDSupportedRenderer {

    /**
     * Walks up the parent chain and stops at the view root or at a null parent, returning true at
     * the first UIForm. A table placed directly under the view root gives false.
     */
    private static boolean hasParentForm(UIComponent component) {
        UIComponent parent = component.getParent();
        while (parent != null && !(parent instanceof UIViewRoot)) {
            if (parent instanceof UIForm) {
                return true;
            } else {
                parent = parent.getParent();
            }
        }
        return false;
    }

    protected void renderComponent(FacesContext facesContext, Component component) throws IOException {
        // Tables outside a form skip this block and set no attribute.
        if (hasParentForm((UIComponent) component)) {
            // The presentation context is created on demand, and its servlet context is filled in
            // from the session when absent. This gives the attribute write below a context to
            // write into.
            if (((ComponentBase) component).getPresentationContext() == null) {
                FacesRenderer.setPresentationContext(facesContext, component);
            }
            if (((ComponentBase) component).getPresentationContext().getContext() == null) {
                HttpServletRequest request = FacesUtil.getHttpServletRequest(facesContext);
                // Per the servlet API, getSession() creates a session if the request has none.
                ServletContext servletContext = request.getSession().getServletContext();
                ((ComponentBase) component).getPresentationContext().setContext(servletContext);
            }
            ((ComponentBase) component).getPresentationContext().getContext().setAttribute("component_has_parent_form" +
                    ((ComponentBase) component).getId(), "true");
        }

        // no_write_to_out stays set on this request while rendering and is cleared in finally, even
        // when rendering throws.
        try {
            FacesUtil.getHttpServletRequest(facesContext).setAttribute("no_write_to_out", "no_write_to_out");
            FacesRenderingUtil.renderCommonScripts(facesContext);
            // The HTML is produced before anything is written. If this throws, this method has
            // written nothing to the response.
            String html = RenderingUtils.componentRender(component, ((FacesTable)component).getPageContext());
            // The wrapper id is the component id plus _wrapper, for example table1_wrapper for id
            // table1.
            facesContext.getResponseWriter().write("<div id='" + ((ComponentBase) component).getId() + "_wrapper" + "'>");
            // The progress markup goes before the table only when progress display and Ajax are
            // both on and no separate progress id is given. The properties script after the table
            // needs only the first two conditions.
            if (
                    ((AjaxSupportedComponent) component).isAjaxProgressShow()
                    && ((AjaxSupportedComponent) component).getAjaxProgressId() == null
                    && ((AjaxSupportedComponent) component).isAjaxEnabled()
                    ) {
                facesContext.getResponseWriter().write(progressRender(component));
            }
            facesContext.getResponseWriter().write(html);
            if (((AjaxSupportedComponent) component).isAjaxProgressShow()
                    && ((AjaxSupportedComponent) component).isAjaxEnabled()) {
                facesContext.getResponseWriter().write(componentsProgressProperties(component));
            }
            facesContext.getResponseWriter().write("</div>");
            AjaxUtils.renderAjaxEventSupport(facesContext, component);
            DnDUtils.renderDnDSupport(facesContext, component);
        } catch (RendererException e) {
            // The stack trace is printed, and the exception is rethrown unchecked carrying only
            // its text, so the original is not attached as a cause. The finally block still runs.
            e.printStackTrace();
            throw new IllegalStateException(e.toString());
        } finally {
            // Per the servlet API, setting a null value removes the attribute.
            FacesUtil.getHttpServletRequest(facesContext).setAttribute("no_write_to_out", null);
        }
    }

    protected void setRenderer(Component component) {
        ((ComponentBase) component).setRenderer(new TableRendererImpl(component));
    }

    /**
     * uiComponent must be a Table for these casts. The table's own varName is used if set;
     * otherwise AjaxUtils derives a name from the component. Either way the result is that name
     * followed by .refresh(); inside the script tags.
     */
    public String getAjaxRefreshScript(UIComponent uiComponent) {
        StringBuffer result = new StringBuffer();
        result.append(RenderingUtils.createJScriptBeginTag());
        if (((Table)uiComponent).getVarName() != null) {
            result.append(((Table)uiComponent).getVarName());
        } else {
            result.append(AjaxUtils.getComponentJsVarName(uiComponent));
        }
        result.append(".refresh();");
        result.append(RenderingUtils.createJScriptEndTag());
        return result.toString();
    }
}
