/*
 * Renders the tree component and supplies its AJAX refresh script. It installs a TreeRendererImpl
 * that is given the current action URL for dynamic requests. On normal requests it wraps the
 * inherited output in a wrapper div. Before encoding starts, it stores the JSF client id on the
 * Tree. It also writes extra hidden state fields after the shared ones.
 */
package com.elrorio.faces.galileo.renderers.tree;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.AjaxUtils;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class FacesTreeRenderer extends FacesRenderer implements
		DnDSupportedRenderer {

	protected void setRenderer(Component component) {
		// The action URL is read from the current FacesContext each time a renderer is installed,
		// so it always matches the request being processed.
		String dynamicUrl = FacesUtil.getActionURL(FacesContext
				.getCurrentInstance());
		((ComponentBase) component)
				.setRenderer(new TreeRendererImpl(component, dynamicUrl));
	}

	protected void renderComponent(FacesContext context, Component component)
			throws IOException {
		// The wrapper div is written only when no "ajax-event-request" parameter is present. Both
		// checks read the same parameter, so the opening and closing tags always come as a pair.
		// For tree "t1", a normal request gets the output wrapped in <div id="t1_wrapper">.
		if (context.getExternalContext().getRequestParameterMap().get(
				"ajax-event-request") == null)
			context
					.getResponseWriter()
					.write(
							"<div id=\"" + ((ComponentBase) component).getVarName() 
									+ "_wrapper\">\n");
		super.renderComponent(context, component);
		if (context.getExternalContext().getRequestParameterMap().get(
				"ajax-event-request") == null)
			context.getResponseWriter().write("</div>\n");
	}

	/**
	 * The client id is copied onto the Tree before super.encodeBegin, so it is already set when
	 * the rest of encoding runs.
	 */
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {

		((Tree)uiComponent)
				.setClientId(uiComponent.getClientId(FacesContext
						.getCurrentInstance()));
		super.encodeBegin(facesContext, uiComponent);

	}

	protected void renderAdditionalFields(FacesContext context, String value) {
		FacesRenderingUtil.renderAdditionalFields(context, value);
		ResponseWriter writer = context.getResponseWriter();
		// IOException is rethrown as IllegalStateException because this method declares no checked
		// exceptions; only the exception's text is kept.
		try {
			writer.write(RenderingUtils.stateFieldRender(value));
		} catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}
	
	/**
	 * Builds a script block that calls refresh() on the tree's client variable. For varName
	 * "tree1" the result is begin tag + "tree1.refresh();" + end tag. When varName is null, the
	 * name comes from AjaxUtils.
	 */
	public String getAjaxRefreshScript(UIComponent uiComponent) {
    	StringBuffer result = new StringBuffer();
    	result.append(RenderingUtils.createJScriptBeginTag());
    	Tree tree = ((Tree)uiComponent);
        if(tree.getVarName() != null) {
            result.append(((Tree)uiComponent).getVarName());
        }
        else
        	result.append(AjaxUtils.getComponentJsVarName(uiComponent));      	
        result.append(".refresh();");
        result.append(RenderingUtils.createJScriptEndTag());
        return result.toString();
    }
}
