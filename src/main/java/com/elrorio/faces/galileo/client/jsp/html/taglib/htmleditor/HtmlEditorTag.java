/*
 * Declares a tag for the component type "HtmlEditor". It stores each attribute in BaseTag's
 * attribute store under a key equal to its property name, and registers the save-HTML listener
 * through addListener. The renderer type depends on RendererUtils.hasWebEnvironment:
 * "HtmlEditorRenderer" when it reports true and "DefaultRenderer" otherwise.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.htmleditor;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

public class HtmlEditorTag extends BaseTag {

    @Override
    public String getComponentType() {
        return "HtmlEditor";
    }

    @Override
    public String getRendererType() {     	
    	    	
    	// Checked on every call, so the choice follows the environment at the moment the renderer
    	// type is asked for.
    	if (RendererUtils.hasWebEnvironment()) {
            return "HtmlEditorRenderer";
        } else {
            return "DefaultRenderer";
        }
    }

    public String getHtml() {
        return getAttribute("html");
    }

    public void setHtml(String html) {
        setAttribute("html", html);
    }

    public String getWidth() {
        return getAttribute("width");
    }

    public String getHeight() {
        return getAttribute("height");
    }

    public String getBgColor() {
        return getAttribute("bgColor");
    }

    public void setBgColor(String bgColor) {
        setAttribute("bgColor", bgColor);
    }

    public String getTextColor() {
        return getAttribute("textColor");
    }

    public void setTextColor(String textColor) {
        setAttribute("textColor", textColor);
    }

    public String getBorderColor() {
        return getAttribute("borderColor");
    }

    public void setBorderColor(String borderColor) {
        setAttribute("borderColor", borderColor);
    }

    public String getBorderHiColor() {
        return getAttribute("borderHiColor");
    }

    public void setBorderHiColor(String borderHiColor) {
        setAttribute("borderHiColor", borderHiColor);
    }

    public String getEditorBgColor() {
        return getAttribute("editorBgColor");
    }

    public void setEditorBgColor(String editorBgColor) {
        setAttribute("editorBgColor", editorBgColor);
    }

    public String getToolbarConfig() {
        return getAttribute("toolbarConfig");
    }

    public void setToolbarConfig(String toolbarConfig) {
        setAttribute("toolbarConfig", toolbarConfig);
    }
    
    /**
     * This value is not kept as an attribute, so no getter reads it back; it goes to BaseTag's
     * addListener.
     */
    public void setSaveHtmlListener(String saveHtmlListener) {
    	addListener(saveHtmlListener);
	}
}
