/*
 * Renders a panel header as a plain div carrying the component id, with every child encoded inside
 * it. Unlike the content renderers, it writes no script.
 */
package com.elrorio.faces.galileo.renderers.panelbar;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public class FacesPanelHeaderRenderer extends Renderer {
	
	/**
	 * True means this renderer, not the framework, encodes the children through encodeChildren
	 * below.
	 */
	public boolean getRendersChildren() {
		return true;
	}
	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		Writer out = facesContext.getResponseWriter();
		
		
		out.write("<div ");
		out.write(RenderingUtils.getProperty("id", uiComponent.getId()));
		out.write(">");
    }
	
    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null) {
            throw new NullPointerException();
        }
        // Each child goes through begin, then its own children only when it renders them, then
        // end, in list order. The null checks throw before any output is written.
        Iterator kids = uiComponent.getChildren().iterator();
        while (kids.hasNext()) {
        	UIComponent kid = (UIComponent) kids.next();
            kid.encodeBegin(facesContext);
            if (kid.getRendersChildren()) {
                kid.encodeChildren(facesContext);
            }
            kid.encodeEnd(facesContext);
        }
    }
    
    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		Writer out = facesContext.getResponseWriter();
		out.write("</div>\n");
    }
}
