/*
 * JSP tag for the upload component that stores each HTML attribute on the tag under a fixed key
 * through setAttribute. Camel-case setters such as setOnClick, setOnBlur, setOnChange and
 * setvAlign forward to the lower-case setters. Either spelling in a page therefore ends up under
 * the same key, for example "onclick".
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.upload;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.components.base.ComponentConsts;

public class UploadComponentTag extends WGFComponentBaseTag {

	public UploadComponentTag () {
	}

	/**
	 * The component type "UploadComponent" and renderer type "UploadComponentRenderer" come from
	 * ComponentConsts.
	 */
	public String getComponentType() {
		return ComponentConsts.UPLOAD_COMPONENT_TYPE;
	}
	
	public String getRendererType() {
		return ComponentConsts.UPLOAD_RENDERER_TYPE;
	}
	
	public void setName(String aName) {
		setAttribute("name", aName);
	}

	public void setStyle(String aStyle) {
		setAttribute("style", aStyle);
	}

	public void setStyleClass(String aStyleClass) {
		setAttribute("styleClass", aStyleClass);
	}
	
	public void setTitle(String aTitle) {
		setAttribute("title", aTitle);
	}

	public void setAccessKey(String aAccessKey) {
		setAttribute("accessKey", aAccessKey);
	}
	
	public void setValign(String aValign) {
            setAttribute("valign", aValign);
        }
	
        public void setvAlign(String vAlign){
            setValign(vAlign);
        }
        
	public void setSize(String aSize) {
		// Size is the only attribute passed with a target type, Integer.class. The others,
		// maxlength included, go through the two-argument form with the plain string.
		setAttribute("size", aSize, Integer.class);
	}
	
	public void setMaxlength(String maxlength) {
	    setAttribute("maxlength", maxlength); 
	}
	
	public void setAccept(String aAccept){
	    setAttribute("accept", aAccept); 
	}
	
	public void setOnclick(String onClick) {
	    setAttribute("onclick", onClick);
	}
	
        public void setOnClick(String onClick) {
            setOnclick(onClick);
	}
	
	public void setOnblur(String onBlur) {
	    setAttribute("onblur", onBlur);
	}
	public void setValue(String value) {
	    setAttribute("value", value);
	}
	
	public void setOnBlur(String onBlur) {
	    setOnblur(onBlur);
	}
	
	public void setOnchange(String onChange) {
	    setAttribute("onchange", onChange);
	}
	
	public void setOnChange(String onChange) {
            setOnchange(onChange);
	}
}
