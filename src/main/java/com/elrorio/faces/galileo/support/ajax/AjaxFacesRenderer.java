/*
 * Base JSF renderer that builds HTML and JavaScript strings for an ajax progress bar and for a
 * component's progress settings. Each protected overload takes a UIComponent or Component and gets
 * the client variable name from AjaxUtils. It then casts the component to AjaxSupportedComponent
 * and delegates to a private builder. The progress bar variable is the component variable plus
 * "_ajax_progress", the same name componentsProgressProperties writes as the default
 * ajaxProgressId. This shared name links the two on the client when no explicit id is set.
 */
package com.elrorio.faces.galileo.support.ajax;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.faces.component.UIComponent;
import javax.faces.render.Renderer;

public abstract class AjaxFacesRenderer extends Renderer {

	/**
     * renders default DDI progressbar instance
     * @param component component
     * @return  drawn progressbar
     */
	protected String progressRender(UIComponent component){
	    // The cast throws ClassCastException if the component does not implement
	    // AjaxSupportedComponent.
	    return progressRender(AjaxUtils.getComponentJsVarName(component),
                (AjaxSupportedComponent) component);
	}

	protected String progressRender(Component component){
	    return progressRender(AjaxUtils.getComponentJsVarName(component),
                (AjaxSupportedComponent) component);
	}

	/**
	 * Builds a draggable wrapper div, a target div, an include of progressbar.js from the
	 * configured script path and an inline script that creates the ProgressBar. Example: compId
	 * "grid1" gives div "grid1_ajax_progress" inside "grid1_ajax_progress_wrapper" and script
	 * variable grid1_ajax_progress.
	 */
	private String progressRender(String compId, AjaxSupportedComponent asc) {
		String prName = new StringBuffer().append(compId).append("_ajax_progress").toString();
		String src = new StringBuffer().append(RenderingUtils.getPathToJavaScripts()).append("progressbar.js").toString();
		StringBuffer sb = new StringBuffer();
		sb.append("<div id=\"").append(prName).append("_wrapper\" style=\"position:absolute;cursor:move;\">\n");
		sb.append("<div id=\"").append(prName).append("\" style=\"position:absolute;z-index:600;\" ></div>");
		sb.append("<script type=\"text/javascript\" src=\"").append(src).append("\"></script>\n");
		sb.append(RenderingUtils.createJScriptBeginTag());
		sb.append("var ").append(prName).append(" = new ProgressBar(\"").append(prName).append("\",1,100,150,30,\"%\",\"0\");\n");
		sb.append(prName).append(".text=\"").append(asc.getAjaxProgressTitle()).append("\";\n");
		sb.append(prName).append(".dragAndDrop=true;\n");
		sb.append(prName).append(".autoHide=true;\n");
		sb.append(prName).append(".progressVisible=false;\n");
		sb.append(prName).append(".useServerSide=false;\n");
		// The default label style is set first; a manager's label style later overrides it.
		sb.append(prName).append(".setLabelStyle(\"border:solid black 1px;font-weight:bold;color:#000000;text-align:center;font-size:10pt;font-family:Garamond;font-style:normal;background-color:#ffffff;\");\n");
		

        // The cast always holds because AjaxSupportedComponent extends ProgressBarIMSupported.
        // Each style value is emitted only when non-null: style strings through setter calls,
        // class names as plain property assignments.
        if (((ProgressBarIMSupported)asc).getProgressBarInterfaceManager() != null) {
			//bgStyle
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getBgStyle() != null){
            	sb.append(prName).append(".setBgStyle(\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getBgStyle()).
    								append("\");\n");
            }
            //bgStyleClass
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getBgStyleClass() != null){
            	sb.append(prName).append(".bgStyleClass=\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getBgStyleClass()).
    								append("\";\n");
            }
			//progressStyle
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getProgressStyle() != null){
            	sb.append(prName).append(".setProgressStyle(\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getProgressStyle()).
    								append("\");\n");
            }
            //progressStyleClass
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getProgressStyleClass() != null){
            	sb.append(prName).append(".progressStyleClass=\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getProgressStyleClass()).
    								append("\";\n");
            }
            //fontStyle
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getFontStyle() != null){
            	sb.append(prName).append(".setFontStyle(\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getFontStyle()).
    								append("\");\n");
            }
            //fontStyleClass
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getFontStyleClass() != null){
            	sb.append(prName).append(".fontStyleClass=\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getFontStyleClass()).
    								append("\";\n");
            }
            //labelStyle
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getLabelStyle() != null){
            	sb.append(prName).append(".setLabelStyle(\"").
    							append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getLabelStyle()).
    								append("\");\n");
            }else{
            	// With a manager but no label style, the same default label style is written a
            	// second time.
            	sb.append(prName).append(".setLabelStyle(\"border:solid black 1px;font-weight:bold;color:#000000;text-align:center;font-size:10pt;font-family:Garamond;font-style:normal;background-color:#ffffff;\");\n");
            }
            //labelStyleClass
            if(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getLabelStyleClass() != null){
            	sb.append(prName).append(".labelStyleClass=\"")
    							.append(((ProgressBarIMSupported)asc).getProgressBarInterfaceManager().getLabelStyleClass())
    								.append("\";\n");
            }
		} 
		// Closes the script first, then the wrapper div opened at the start.
		sb.append(RenderingUtils.createJScriptEndTag());
		sb.append("\n</div>\n");
		return sb.toString();
	}


	protected String componentsProgressProperties(Component component){
		return componentsProgressProperties(AjaxUtils.getComponentJsVarName(component),
		        (AjaxSupportedComponent)component);
	}

	protected String componentsProgressProperties(UIComponent component){
		return componentsProgressProperties(AjaxUtils.getComponentJsVarName(component),
		        (AjaxSupportedComponent)component);
	}

	/**
	 * Emits a script that sets ajaxProgressShow and ajaxProgressId on the component's client
	 * variable. Example: comp "grid1" with no id gives
	 * "grid1.ajaxProgressId=grid1_ajax_progress;", pointing at the variable progressRender
	 * creates.
	 */
	private String componentsProgressProperties(String comp, AjaxSupportedComponent asc) {
		StringBuffer sb = new StringBuffer();
		sb.append(RenderingUtils.createJScriptBeginTag());
		sb.append(comp).append(".ajaxProgressShow=").append(Boolean.toString(asc.isAjaxProgressShow())).append(";\n");
		if (asc.getAjaxProgressId() != null) {
			// The id is written unquoted, so the client reads it as a JavaScript expression such
			// as a variable name, not as a string.
			sb.append(comp).append(".ajaxProgressId=").append(asc.getAjaxProgressId()).append(";\n");
		} else {
			sb.append(comp).append(".ajaxProgressId=").append(comp).append("_ajax_progress;\n");
		}
		sb.append(RenderingUtils.createJScriptEndTag());
		return sb.toString();
	}
}
