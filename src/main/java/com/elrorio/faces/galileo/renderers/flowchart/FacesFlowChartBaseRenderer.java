/*
 * Base for flow chart renderers. encodeBegin emits the shared script includes and opens a wrapper
 * div. encodeEnd then fills that div with the subclass's header, content and init-script strings,
 * in that order, and closes it. Subclasses only build strings, while the writing and the pairing
 * of the div's open and close tags stay here, so encodeEnd must follow encodeBegin on the same
 * component.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

public abstract class FacesFlowChartBaseRenderer extends Renderer{
	/**
	 * Returning true tells JSF that this renderer handles the children, so the framework does not
	 * encode each child itself.
	 */
	public boolean getRendersChildren() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {

		// The common scripts are written before the flow chart and drag-and-drop plugin includes,
		// each of which is named by a key passed to FacesRenderingUtil.
		FacesRenderingUtil.renderCommonScripts(facesContext);
		FacesRenderingUtil.renderScriptInclude(facesContext,"FLOW_CHART");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_DOM_EXTENSIONS");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_DDI");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_RESIZE_IT");
		FacesRenderingUtil.renderScriptInclude(facesContext,"TYPE_DDI_PLUGIN_MOVE_IT");
		Writer out = facesContext.getResponseWriter();
		out.write("<div");
		// The wrapper id is the component id plus _wrapper. Reading style and class requires the
		// component to be a WGFUIComponentBase.
		out.write(RenderingUtils.getProperty("id",uiComponent.getId()+"_wrapper"));
		out.write(RenderingUtils.getProperty("style",((WGFUIComponentBase)uiComponent).getStyle()));
		out.write(RenderingUtils.getProperty("class",((WGFUIComponentBase)uiComponent).getStyleClass()));
		out.write(">");

	}
	
	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException{
		Writer out = facesContext.getResponseWriter();
		out.write(getHeader(uiComponent)+"\n");
		out.write(getContent(uiComponent)+"\n");
		out.write(getInitString(uiComponent)+"\n");
		out.write("</div>\n");

	}
	
	protected abstract String getInitString(UIComponent uiComponent);
	
	protected abstract String getContent(UIComponent uiComponent);
	
	protected abstract String getHeader(UIComponent uiComponent);

}
