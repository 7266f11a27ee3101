/*
 * Renders a panel's content area as a div carrying the component id and encodes every child inside
 * it. Just before the div closes, it writes a PanelContent constructor call for the component. The
 * script variable is the id with "var" appended.
 */
package com.elrorio.faces.galileo.renderers.panelbar;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public class FacesPanelContentRenderer extends Renderer {
	
	public boolean getRendersChildren() {
		return true;
	}
	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		Writer out = facesContext.getResponseWriter();
		
		
		out.write("<div ");
		out.write(RenderingUtils.getProperty("id", uiComponent.getId()));
		out.write(">");
    }
	
    /**
     * Every child is encoded in list order, with no type check: begin, then its own children only
     * when it renders them, then end.
     */
    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null) {
            throw new NullPointerException();
        }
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
    	
    	// Written after all child markup and before the closing tag, so the init script ends up
    	// inside this component's div.
    	String initString = getInitString(uiComponent);
		Writer writer = facesContext.getResponseWriter();
		writer.write(initString);

    	
    	
		Writer out = facesContext.getResponseWriter();
		out.write("</div>\n");
    }
    
    
    /**
     * Passes a single quoted argument, the id. An id of "body" yields the variable name "bodyvar".
     */
    private String getInitString(UIComponent uiComponent) {
        List params = new ArrayList();
        String contructorName = "PanelContent";
        String id = uiComponent.getId();
        String varName = id + "var";
        
        params.add(StringUtils.getSurrounded(id));
        return StringUtils.getInitString(varName, contructorName, params);
    }
}
