/*
 * Renders framework components that produce their own markup string. encodeEnd runs the superclass
 * end step and lets the subclass attach a renderer. It then gives the component a
 * PresentationContext built from the servlet request and response, turns off page-context
 * rendering and writes the output. renderComponent surrounds render() with the common scripts,
 * optional progress markup and properties, Ajax event support and drag-and-drop support. A
 * RendererException is rethrown as an IOException that carries only its message.
 */
package com.elrorio.faces.galileo.renderers.base;

import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxFacesRenderer;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.faces.galileo.support.draganddrop.DnDUtils;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.RendererException;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FacesRenderer extends AjaxFacesRenderer
{
	/**
	 * Called on every encodeEnd before the presentation context is set, so the component has its
	 * renderer before render() runs.
	 */
	protected abstract void setRenderer(Component component);
    
    protected void renderComponent(FacesContext facesContext, Component component) throws IOException
    {
        try
        {
	        FacesRenderingUtil.renderCommonScripts(facesContext);
	        ResponseWriter responseWriter = facesContext.getResponseWriter();

	        // Inline progress markup precedes the component's markup only when no external
	        // progress id is given. Progress properties follow it whenever progress is shown and
	        // Ajax is enabled.
	        if (component instanceof AjaxSupportedComponent && 
	                ((AjaxSupportedComponent) component).isAjaxProgressShow() &&
	                ((AjaxSupportedComponent) component).getAjaxProgressId() == null &&
	                ((AjaxSupportedComponent) component).isAjaxEnabled())
	            responseWriter.write(progressRender(component));
	        responseWriter.write(((ComponentBase)component).render());
	        
	        if (component instanceof AjaxSupportedComponent && 
	                ((AjaxSupportedComponent) component).isAjaxProgressShow() && 
	                ((AjaxSupportedComponent) component).isAjaxEnabled())
	            responseWriter.write(componentsProgressProperties(component));
	        
	        // Written for every component here, with no Ajax-enabled check.
	        AjaxUtils.renderAjaxEventSupport(facesContext, component);
	        DnDUtils.renderDnDSupport(facesContext, component);
        }
        catch (RendererException e)
		{
			throw new IOException(e.getMessage());
		}
    }

    /**
     * Synchronized on the renderer instance, so requests sharing it encode one at a time.
     */
    public synchronized void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException
	{
        try 
        {
			super.encodeEnd(facesContext, uiComponent);
			Component component = (Component)uiComponent;
			setRenderer(component);
			setPresentationContext(facesContext, component);

			if (component != null) 
				((ComponentBase)component).setPageContextRendering(false);
			
			renderComponent(facesContext, component);
        }
        catch (IOException e)
        {
            throw new IOException(e.getMessage());
        }
	}
	
    protected static void setPresentationContext(FacesContext facesContext, Component component)
	{
		HttpServletRequest request = FacesUtil.getHttpServletRequest(facesContext);
		HttpServletResponse response = FacesUtil.getHttpServletResponse(facesContext);
		PresentationContext context = new PresentationContext(request, response);
		((ComponentBase)component).setPresentationContext(context);
	}

}
