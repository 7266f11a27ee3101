/*
 * Renders one panel inside a panel bar: a div with the panel's id, then its header and content
 * children in the order the bar's header position selects, then the script that builds the panel
 * and registers it with the bar. Before the content is rendered, encodeChildren pushes the panel's
 * opened and lazy flags into the content container. encodeEnd writes a Panel constructor call and
 * then calls addPanel on the bar's variable. The parent must be a FacesPanelBar, and the panel
 * needs a header child and a content child.
 */
package com.elrorio.faces.galileo.renderers.panelbar;

import com.elrorio.faces.galileo.components.panelbar.FacesPanel;
import com.elrorio.faces.galileo.components.panelbar.FacesPanelBar;
import com.elrorio.faces.galileo.components.panelbar.FacesPanelContent;
import com.elrorio.faces.galileo.components.panelbar.FacesPanelHeader;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FacesPanelRenderer extends BaseFacesRenderer {
	public boolean getRendersChildren() {
		return true;
	}
	
	/**
	 * Returns an empty string for every panel; the argument is not read.
	 */
	private String getStyleProperty(FacesPanel facesPanel) {
		StringBuffer sBuffer = new StringBuffer();

		
		return sBuffer.toString();
	}
	
	/**
	 * The panel's own id serves both as the div id and as the base of the script variable name.
	 */
	private String getPanelHeaderId(UIComponent uiComponent) {
		return uiComponent.getId();
	}
	
	/**
	 * Appends "var" to the id, so "panel1" becomes "panel1var". This name is used both in the
	 * constructor call and in the bar's addPanel call.
	 */
	private String getPanelVarName(UIComponent uiComponent) {
		String id = getPanelHeaderId(uiComponent);
		return id + "var";
	}
	
    protected String getComponentType() {
		return "PANEL_BAR";
    }
	
	public void encodeBegin(FacesContext facesContext, UIComponent uiComponent) throws IOException {
		headerComponent = null;
		contentComponent = null;
		
		Writer out = facesContext.getResponseWriter();
		FacesPanel facesPanel = (FacesPanel)uiComponent;
		
		out.write("<div ");
		out.write(RenderingUtils.getProperty("id", getPanelHeaderId(uiComponent)));
		out.write(RenderingUtils.getProperty("style", getStyleProperty(facesPanel)));
				
		out.write(">");
		
		// The base renderer's encodeBegin runs only after the opening tag is written, so anything
		// it emits lands inside the panel's div.
		super.encodeBegin(facesContext, uiComponent);
    }
	
	/**
	 * Drives one child through the full encode cycle, so that header and content can be rendered
	 * in a chosen order rather than in list order.
	 */
	private void renderComponent(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        uiComponent.encodeBegin(facesContext);
        if (uiComponent.getRendersChildren()) {
            uiComponent.encodeChildren(facesContext);
        }
        uiComponent.encodeEnd(facesContext);
	}
	
	private FacesPanelHeader headerComponent = null;
	private FacesPanelContent contentComponent = null;
    public void encodeChildren(FacesContext facesContext, UIComponent uiComponent) throws IOException {
        if (facesContext == null || uiComponent == null) {
            throw new NullPointerException();
        }
		FacesPanelBar panelBar = (FacesPanelBar)uiComponent.getParent();
		FacesPanel panel = (FacesPanel)uiComponent;
		FacesPanelHeader headerComponent = null;
		FacesPanelContent contentComponent = null;
		
		Iterator kids = uiComponent.getChildren().iterator();
        // Stops at the first header and the first content child found. Later duplicates, and
        // children of any other type, are never rendered by this panel.
        while (kids.hasNext() && (contentComponent == null || headerComponent==null)) {
        	UIComponent kid = (UIComponent) kids.next();
        	if ( kid instanceof FacesPanelHeader && headerComponent == null) {
        		headerComponent = (FacesPanelHeader)kid;
        	} else if ( kid instanceof FacesPanelContent && contentComponent == null) {
        		contentComponent = (FacesPanelContent)kid;
        	}
        }
        
		((Container)contentComponent).setVisible(panel.isOpened());
		((Container)contentComponent).setLazy(panel.isLazy());
		
		// Case-insensitive match. "BEFORE_CONTENT" puts the header first, and any other value puts
		// the content first. An unset position reads as "BEFORE_CONTENT".
		if (panelBar.getHeaderPosition().equalsIgnoreCase("BEFORE_CONTENT")) {
			renderComponent(facesContext, (UIComponent)headerComponent);
			renderComponent(facesContext, (UIComponent)contentComponent);
		} else {
			renderComponent(facesContext, (UIComponent)contentComponent);
			renderComponent(facesContext, (UIComponent)headerComponent);
		}
        
        
    }
    
    public void encodeEnd(FacesContext facesContext, UIComponent uiComponent) throws IOException {
       	// The constructor call is written first, so it comes before the addPanel call below, which
       	// passes the same variable name.
       	String initString = getInitString(uiComponent);
		Writer out = facesContext.getResponseWriter();
		out.write(initString);
    	
		FacesPanelBar panelBar = (FacesPanelBar)uiComponent.getParent();

		String panelBarVarName = panelBar.getVarName();
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(RenderingUtils.createJScriptBeginTag());
		// The panel variable is written without quotes. For example, bar variable "bar1" and panel
		// id "panel1" give bar1.addPanel(panel1var);.
		sBuffer.append(panelBarVarName).append(".addPanel(").append(getPanelVarName(uiComponent)).append(");\n");
		sBuffer.append(RenderingUtils.createJScriptEndTag());
		out.write(sBuffer.toString());
		
		
		
		out.write("</div>\n");
		// The base renderer's encodeEnd runs after the closing tag, mirroring encodeBegin, which
		// ran after the opening tag.
		super.encodeEnd(facesContext, uiComponent);
    }
    
    
    /**
     * Returns the first direct child that is an instance of the given class, or null when none is.
     */
    private UIComponent getKid(UIComponent uiComponent, Class type) {
        for (Iterator kids = uiComponent.getChildren().iterator(); kids.hasNext();) {
            Object kid = kids.next();
            if (type.isInstance(kid)) return (UIComponent) kid;
        }
        return null;
    }

    /**
     * Arguments in order are the quoted panel id, the quoted variable name, the quoted header id,
     * and the content container's variable name without quotes. They end with opened and lazy as
     * bare true or false literals.
     */
    private String getInitString(UIComponent uiComponent) {
        List params = new ArrayList();
        String contructorName = "Panel";
        UIComponent headerComponent = getKid(uiComponent, FacesPanelHeader.class);
        UIComponent contentComponent = getKid(uiComponent, FacesPanelContent.class);
        String id = getPanelHeaderId(uiComponent);
        String varName = getPanelVarName(uiComponent);
        String headerId = headerComponent.getId();
		FacesPanel panel = (FacesPanel)uiComponent;
		String opened = String.valueOf(panel.isOpened());
		String lazy = String.valueOf(panel.isLazy());
        
        params.add(StringUtils.getSurrounded(id));
        params.add(StringUtils.getSurrounded(varName));
        params.add(StringUtils.getSurrounded(headerId));
        params.add(((Container)contentComponent).getVarName());
        params.add(opened);
        params.add(lazy);
        
        return StringUtils.getInitString(varName, contructorName, params);
    }


}
