/*
 * Shared tag handler for flex menu items: subclasses choose the component and renderer types, and
 * this class copies the attributes they have in common. Plain attributes go straight to
 * setAttribute. enabled is passed with the Boolean class, and submenuOrientation is wrapped in an
 * Orientation. action and actionListener are only kept in fields until setProperties, which turns
 * them into method bindings on the FlexMenuBaseItem component. release clears those fields so the
 * next use of the handler starts empty.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.components.base.Orientation;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public abstract class FlexMenuBaseItemTag extends WGFComponentBaseTag{

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionListener(String actionListener) {
        this.actionListener = actionListener;
    }


	public void setData(final String data) {
		setAttribute("data", data);
	}
	
    public void setEnabled(final String enabled) {    	
    	setAttribute("enabled", enabled, 
				 booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
    }

    public void setHeight(final String height) {    	
        setAttribute("height", height);    	
    }
    
    public void setWidth(final String width) {    	
        setAttribute("width", width);    	
    }
    
    public void setSubmenuOrientation(final String submenuOrientation) {    	
        setAttribute("submenuOrientation", new Orientation(submenuOrientation));    	
    }
       
	/**
	 * The component must be a FlexMenuBaseItem, or the cast fails. An action that isValueReference
	 * accepts is bound to a method with no parameters. Any other action becomes a constant binding
	 * built by FacesUtil.
	 */
	protected void setProperties(final UIComponent component) {		
		super.setProperties(component);

      FacesContext context = FacesContext.getCurrentInstance();
      FlexMenuBaseItem command = (FlexMenuBaseItem) component;

		if (action != null) {
		    if (isValueReference(action)) {
         	MethodBinding vb = context.getApplication().createMethodBinding(action, null);
				command.setAction(vb);
		    }
		    else {
		    	MethodBinding vb = FacesUtil.createConstantMethodBinding(action);
				command.setAction(vb);
		    }
        }

		// actionListener must be a value reference and is bound to a method that takes one
		// ActionEvent; a plain string raises IllegalStateException.
		if (actionListener != null) {
		    if (isValueReference (actionListener)) {
		        Class[] args = new Class[] {actionEventClass == null ? (actionEventClass = classForName("javax.faces.event.ActionEvent")) : actionEventClass};
         	MethodBinding vb = context.getApplication().createMethodBinding(actionListener, args);
				command.setActionListener(vb);
		    }
		    else {
		        throw new IllegalStateException ("Wrong value of actionListener param");
		    }
        }
	}	
	
	
	/**
	 * The fields are reset after the superclass release, so a reused handler does not apply the
	 * previous tag's action or listener.
	 */
	public void release() {
        super.release();

        action = null;
        actionListener = null;
    }
	
    protected void clear() {
        super.clear();
    }	
    
	public void setStyle(String style) {		
	}

	public void setStyleClass(String style) {			
	}

	public void setTitle(String style) {		
	}			
		
	static Class classForName(String className) {
		try {
		  return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
		  throw new NoClassDefFoundError (e.getMessage());
		}
	}	
	
	private String action = null;
	private String actionListener = null;	
	static Class booleanClass;	
	static Class actionEventClass;
}
