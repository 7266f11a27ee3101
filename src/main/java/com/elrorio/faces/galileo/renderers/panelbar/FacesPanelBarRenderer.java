/*
 * Writes the outer container of a panel bar and the script that builds and starts it on the
 * client. encodeBegin opens a div sized from the bar's width and height and emits the PanelBar
 * constructor call. encodeChildren renders only the rendered FacesPanel children, and the panel
 * renderer writes an addPanel call against the bar's variable for each one. encodeEnd then emits
 * the bar's init() call and closes the div, so init comes after every addPanel call in the page.
 */
package com.elrorio.faces.galileo.renderers.panelbar;

import com.elrorio.faces.galileo.components.panelbar.FacesPanel;
import com.elrorio.faces.galileo.components.panelbar.FacesPanelBar;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.faces.galileo.support.FacesRenderingUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FacesPanelBarRenderer extends BaseFacesRenderer {
	
    protected String getComponentType() {
		return "PANEL_BAR";
    }
    
	/**
	 * Returning true makes the framework call encodeChildren here instead of rendering the
	 * children itself, which is how non-panel children get skipped.
	 */
	public boolean getRendersChildren() {
		return true;
	}
	
	/**
	 * Builds an inline style that hides overflow and falls back to 100% for any unset dimension.
	 * For example, width "300px" with no height gives overflow:hidden;width:300px;height:100%;.
	 */
	private String getStyleProperty(FacesPanelBar facesPanelBar) {
		StringBuffer sBuffer = new StringBuffer();
		
		sBuffer.append("overflow:hidden;");
		sBuffer.append("width:").append(facesPanelBar.getWidth()!= null? facesPanelBar.getWidth() : "100%").append(";");
		sBuffer.append("height:").append(facesPanelBar.getHeight()!= null? facesPanelBar.getHeight() : "100%").append(";");
		
		return sBuffer.toString();
	}
	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		super.encodeBegin(facesContext, uiComponent);
		FacesRenderingUtil.renderAdditionalFields(facesContext, uiComponent.getId());
		Writer out = facesContext.getResponseWriter();
		FacesPanelBar facesPanelBar = (FacesPanelBar)uiComponent;
		
		out.write("<div");
		out.write(RenderingUtils.getProperty("id", uiComponent.getId()));
		out.write(RenderingUtils.getProperty("style", getStyleProperty(facesPanelBar)));
		out.write(">");

		// Written inside the open div and ahead of any panel markup, so it comes before the
		// addPanel calls that the panel renderers emit against the same variable name.
		String initString = getInitString(facesPanelBar);
		Writer writer = facesContext.getResponseWriter();
		writer.write(initString);
    }

    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null) {
            throw new NullPointerException();
        }
        // Children that are not FacesPanel instances, or are not rendered, produce no output. Each
        // panel goes through begin, then its own children only when it renders them, then end.
        Iterator kids = uiComponent.getChildren().iterator();
        while (kids.hasNext()) {
        	UIComponent kid = (UIComponent) kids.next();
            if ((kid instanceof FacesPanel) && (kid.isRendered())){
	            kid.encodeBegin(facesContext);
	            if (kid.getRendersChildren()) {
	                kid.encodeChildren(facesContext);
	            }
	            kid.encodeEnd(facesContext);
            }
        }
    }
    
    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		super.encodeEnd(facesContext, uiComponent);
		Writer out = facesContext.getResponseWriter();
		FacesPanelBar panelBar = (FacesPanelBar)uiComponent;
		
		// This is the same variable name that getInitString hands to the constructor call, so
		// init() is called on that name.
		String panelBarVarName = panelBar.getVarName();
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(RenderingUtils.createJScriptBeginTag());
		sBuffer.append(panelBarVarName).append(".init();\n");
		sBuffer.append(RenderingUtils.createJScriptEndTag());
		out.write(sBuffer.toString());
		
		out.write("</div>\n");
    }
    
	
    /**
     * Collects the constructor arguments by position. Id, variable name, orientation and header
     * position always go through getSurrounded, while the callbacks, header styles and classes,
     * width and height go through getSurroundedOrNull. Reordering these adds changes which
     * argument each value fills. Width and height are passed as given, without the 100% fallback
     * used for the div's style.
     */
    private String getInitString(FacesPanelBar panelBar) {
        List params = new ArrayList();
        String contructorName = "PanelBar";
        String id = ((UIComponent)panelBar).getId();
        String varName = panelBar.getVarName();
        String height = panelBar.getHeight();
        String width = panelBar.getWidth();
        String headerPosition = panelBar.getHeaderPosition();
        String orientation = panelBar.getOrientation();

        String userFunctionOnOpen = panelBar.getUserFunctionOnOpen();
        String userFunctionOnClose = panelBar.getUserFunctionOnClose();
        
        String openedPanelHeaderStyle = panelBar.getOpenedPanelHeaderStyle();
        String openedPanelHeaderClass = panelBar.getOpenedPanelHeaderClass(); 
        String closedPanelHeaderStyle = panelBar.getClosedPanelHeaderStyle();
        String closedPanelHeaderClass = panelBar.getClosedPanelHeaderClass();
        String hoverHeaderStyle = panelBar.getHoverHeaderStyle();
        String hoverHeaderClass = panelBar.getHoverHeaderClass();
        
        params.add(StringUtils.getSurrounded(id));
        params.add(StringUtils.getSurrounded(varName));
        params.add(StringUtils.getSurrounded(orientation));
        params.add(StringUtils.getSurrounded(headerPosition));
        params.add(StringUtils.getSurroundedOrNull(userFunctionOnOpen));
        params.add(StringUtils.getSurroundedOrNull(userFunctionOnClose));
        params.add(StringUtils.getSurroundedOrNull(openedPanelHeaderStyle));
        params.add(StringUtils.getSurroundedOrNull(openedPanelHeaderClass));
        params.add(StringUtils.getSurroundedOrNull(closedPanelHeaderStyle));
        params.add(StringUtils.getSurroundedOrNull(closedPanelHeaderClass));
        params.add(StringUtils.getSurroundedOrNull(hoverHeaderStyle));
        params.add(StringUtils.getSurroundedOrNull(hoverHeaderClass));
        params.add(StringUtils.getSurroundedOrNull(width));
        params.add(StringUtils.getSurroundedOrNull(height));
        
        return StringUtils.getInitString(panelBar.getVarName(), contructorName, params);
    }
}
