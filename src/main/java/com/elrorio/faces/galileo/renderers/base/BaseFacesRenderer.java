/*
 * Wraps a component's own encoding with script and Ajax output. encodeBegin writes an inline
 * progress indicator when the component asks for one and names no external progress id. It then
 * writes the common scripts and the script include for the type the subclass reports. encodeEnd
 * writes the progress properties and then the Ajax event support, each only for Ajax-enabled
 * components, after the component's markup.
 */
package com.elrorio.faces.galileo.renderers.base;

import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxFacesRenderer;
import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public abstract class BaseFacesRenderer extends AjaxFacesRenderer 
{
    /**
     * Subclasses return the key passed to renderScriptInclude, which selects the script included
     * for their component.
     */
    protected abstract String getComponentType();
    
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {
	    // Fails before anything is written, so a null argument leaves the response untouched.
	    if (context == null || component == null) throw new NullPointerException();
	    
        // With an external progress id set, the inline marker is skipped, but encodeEnd still
        // writes the progress properties.
        if (component instanceof AjaxSupportedComponent && 
                ((AjaxSupportedComponent) component).isAjaxProgressShow() &&
                ((AjaxSupportedComponent) component).getAjaxProgressId() == null && 
                ((AjaxSupportedComponent) component).isAjaxEnabled())
            context.getResponseWriter().write(progressRender(component));
	    
	    FacesRenderingUtil.renderCommonScripts(context);
        FacesRenderingUtil.renderScriptInclude(context, getComponentType());
    }

    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
    {
        if (component instanceof AjaxSupportedComponent && 
                ((AjaxSupportedComponent) component).isAjaxProgressShow() && 
                ((AjaxSupportedComponent) component).isAjaxEnabled())
            context.getResponseWriter().write(componentsProgressProperties(component));

	    if (component instanceof AjaxSupportedComponent && 
                ((AjaxSupportedComponent) component).isAjaxEnabled())
            AjaxUtils.renderAjaxEventSupport(context, component);
    }
}
