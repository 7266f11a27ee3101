/*
 * Tag handler for the top-level FlexMenu component. Simple and ajax attributes go straight to
 * setAttribute, and immediate is passed with the cached Boolean class. Style, styleClass and title
 * are accepted and dropped. action and actionListener are stored in fields and only become method
 * bindings in setProperties, once the FlexMenu exists. Which renderer is used depends on whether
 * RendererUtils reports a web environment.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flexmenu;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public class FlexMenuTag extends WGFComponentBaseTag {

  public String getComponentType() {
    return "FlexMenu";
  }

  /**
   * Without a web environment the generic DefaultRenderer is used instead of FlexMenuRenderer.
   */
  public String getRendererType() {
    if (RendererUtils.hasWebEnvironment()) {
      return "FlexMenuRenderer";
    } else {
      return "DefaultRenderer";
    }
  }

  public void setPopUp(String popUp) {
    setAttribute("popUp", popUp);
  }

  public void setServerSideAction(String serverSideAction) {
    setAttribute("serverSideAction", serverSideAction);
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setActionListener(String actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * booleanClass is filled on first use and reused on later calls.
   */
  public void setImmediate(String immediate) {
    setAttribute("immediate", immediate,
      booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
  }

  /**
   * The component must be a FlexMenu. An action that isValueReference accepts is bound to a method
   * with no arguments. Anything else becomes a constant binding built by FacesUtil.
   */
  protected void setProperties(final UIComponent component) {
    super.setProperties(component);

    FacesContext context = FacesContext.getCurrentInstance();
    FlexMenu command = (FlexMenu) component;

    if (action != null) {
      if (isValueReference(action)) {
        MethodBinding vb = context.getApplication().createMethodBinding(action, null);
        command.setAction(vb);
      } else {
        MethodBinding vb = FacesUtil.createConstantMethodBinding(action);
        command.setAction(vb);
      }
    }

    // Only a value reference is allowed here. It is bound with a single ActionEvent parameter, and
    // a literal string throws IllegalStateException.
    if (actionListener != null) {
      if (isValueReference(actionListener)) {
        Class[] args = new Class[]{actionEventClass == null ? (actionEventClass = classForName("javax.faces.event.ActionEvent")) : actionEventClass};
        MethodBinding vb = context.getApplication().createMethodBinding(actionListener, args);
        command.setActionListener(vb);
      } else {
        throw new IllegalStateException("Wrong value of actionListener param");
      }
    }
  }

  /**
   * Empty: the value is accepted but not stored, and setStyleClass and setTitle below do the same.
   */
  public void setStyle(String style) {
  }

  public void setStyleClass(String style) {
  }

  public void setTitle(String style) {
  }

  public void setAjaxEnabled(String ajaxEnabled) {
    setAttribute("ajaxEnabled", ajaxEnabled);
  }

  public void setAjaxListener(String ajaxListener) {
    setAttribute("ajaxListener", ajaxListener);
  }

  public void setAjaxClientHandler(String ajaxClientHandler) {
    setAttribute("ajaxClientHandler", ajaxClientHandler);
  }

  public void setAjaxTargetElement(String ajaxTargetElement) {
    setAttribute("ajaxTargetElement", ajaxTargetElement);
  }

  /**
   * Rewraps ClassNotFoundException as the unchecked NoClassDefFoundError, so the lazy class
   * lookups in the setters need no throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private String action = null;
  private String actionListener = null;
  static Class booleanClass;
  static Class actionEventClass;
}
