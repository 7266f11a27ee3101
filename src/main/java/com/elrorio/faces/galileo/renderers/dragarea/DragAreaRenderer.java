/*
 * Renders a drag area as a <div> that wraps its children, followed by a script that creates the
 * client-side DragArea object for it. encodeBegin must run first: it emits the shared scripts and
 * the drag-area script include and opens the div. encodeEnd closes the div, settles the
 * component's script variable name, and writes the initialization call with the client id and that
 * name. It then adds drag-and-drop support through DnDUtils.
 */
package com.elrorio.faces.galileo.renderers.dragarea;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.dragarea.DragArea;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedRenderer;
import com.elrorio.faces.galileo.support.draganddrop.DnDUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * The Drag Area renderer
 *
 */
public class DragAreaRenderer extends Renderer implements DnDSupportedRenderer{
	
	/**
	 * Returning true tells JSF that this renderer, rather than the framework, is responsible for
	 * rendering the component's children.
	 */
	public boolean getRendersChildren() {
        return true;
    }

	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent)	throws IOException {
		 FacesRenderingUtil.renderCommonScripts(facesContext);
		 FacesRenderingUtil.renderScriptInclude(facesContext, "DRAG_AREA");

		 Writer out = facesContext.getResponseWriter();
	        
	        out.write("<div");
	        out.write(RenderingUtils.getProperty("id", uiComponent.getClientId(FacesContext.getCurrentInstance())));
	        out.write(RenderingUtils.getProperty("style", ((WGFUIComponentBase)uiComponent).getStyle()));
	        out.write(RenderingUtils.getProperty("class", ((WGFUIComponentBase)uiComponent).getStyleClass()));	   
	        out.write(">");	   
	}

	 public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
	        Writer out = facesContext.getResponseWriter();
	        out.write("</div>\n");
	        
	        DragArea dragArea = (DragArea) uiComponent;
	        String varName = ((WGFUIComponent)dragArea).getVarName();
	        // A null, blank or whitespace-only var name is replaced by "var" plus the component
	        // id, so id area1 gives vararea1. The name is stored back on the component, so later
	        // calls to getVarName see the same name used in the init script.
	        if(varName == null || varName.trim().length()==0){
	        	varName = new StringBuffer().append("var").append(dragArea.getId()).toString();
	        }
	        ((WGFUIComponent)dragArea).setVarName(varName);
	        List params = new ArrayList();
	        params.add(StringUtils.getSurrounded(uiComponent.getClientId(FacesContext.getCurrentInstance())));
	        params.add(StringUtils.getSurrounded(varName));
	        
	        out.write(StringUtils.getInitString(varName, "DragArea", params));
	        
	        DnDUtils.renderDnDSupport(facesContext, uiComponent);
	    }

	public String getAjaxRefreshScript(UIComponent uiComponent) {
		return null;
	}		
}
