/*
 * Fills the start, attribute and end steps so that, outside a web environment, the component is
 * wrapped in a div carrying its id and core attributes. Inside a web environment, all three steps
 * write nothing.
 */
package com.elrorio.faces.galileo.renderers.base;

import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders a component as a div block with its core attributes when no web 
 * environment is present. The component renders its own children.
 */
public class DefaultRenderer extends AbstractRenderer 
{
    /**
     * Returning true makes JSF call this renderer's encodeChildren, not encode the children
     * itself.
     */
    public boolean getRendersChildren()
	{
		return true;
	}

	protected void setSubmittedValue(FacesContext facesContext, UIComponent uiComponent)
	{
	}

	protected void renderStart(FacesContext facesContext, UIComponent uiComponent, ResponseWriter responseWriter) throws IOException
	{
		if (!RendererUtils.hasWebEnvironment())
		{
		    responseWriter.startElement("div", uiComponent);
			// startElement has already run with a possibly null component, and the id attribute is
			// written only when both the component and its id are non-null.
			if (uiComponent != null)
			    if (uiComponent.getId() != null)
				responseWriter.writeAttribute("id", uiComponent.getId(), "id");
		}
	}
	
	protected void renderAttributes(FacesContext facesContext, UIComponent uiComponent, ResponseWriter responseWriter) throws IOException
	{
		if (!RendererUtils.hasWebEnvironment())
            renderCoreAttributes(facesContext, uiComponent, responseWriter, "");
	}
	
	protected void renderEnd(FacesContext facesContext, UIComponent uIComponent, ResponseWriter responseWriter) throws IOException
	{
		if (!RendererUtils.hasWebEnvironment())
		{
			// Each step checks the environment on its own, so the opening and closing div stay
			// paired only while hasWebEnvironment returns the same value for the whole rendering.
			responseWriter.endElement("div");
			responseWriter.write("\n");
		}
	}

}
