/*
 * Provides the shared base for container components. It keeps a map of extra style properties, an
 * ordered list of presentation events, and static helpers that store a layout constraint in any
 * component's attribute map under one key. Overflow is read and written through the inherited
 * properties storage. Layout manager components are fetched through this object's Container view.
 * The layout, Ajax, progress bar, position and accessibility properties are left abstract for
 * concrete subclasses.
 */
package com.elrorio.faces.galileo.components.container;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.faces.galileo.support.container.layout.LayoutManager;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.Inset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

/**
 * An abstract superclass for the Container component's family.
 * This component is not intended to be used directly from the client page.
 */
public abstract class BaseFacesContainer extends WGFUIComponent  implements FacesContainer, BaseHtmlComponent {

  /**
   * Maps style name to value. Adding a name again replaces its earlier value.
   */
  protected Map styleProperties = new HashMap();
  /**
   * Holds PresentationEvent entries in the order they were added. Duplicates are kept.
   */
  protected List presentationEvents = new ArrayList();

  /**
   * Returns the iterator of added presentation events
   * @return iterator
   */
  public Iterator getPresentationEvents() {
    return presentationEvents.iterator();
  }

  /**
   * A collection of the layout manager components.
   * @return the layout manager components
   */
  public Collection getLayoutManagerComponents() {
    // The cast always succeeds because this class implements FacesContainer, which extends
    // Container. The result comes from whichever layout manager the subclass returns.
    return ((Container)this).getLayoutManager().getComponents();
  }

  /**
   * Adds the style property to the container's final style property
   * @param styleName name of style property
   * @param styleValue value of style property
   */
  public void addStyleProperty(String styleName, String styleValue) {
    styleProperties.put(styleName, styleValue);
  }

  /**
   * Attribute key shared by getConstraint and setConstraint.
   */
  private static final String CONTASTRAINT_ATTRIBUTE_ID = "constraint";

  /**
   * Returns layout constraint for the component
   * @param component component for which layout constraint returned
   * @return layout constraint
   */
  public static Constraint getConstraint(UIComponent component) {
    // Returns null when no constraint was stored. Any other value type under the key raises
    // ClassCastException.
    return (Constraint)component.getAttributes().get(CONTASTRAINT_ATTRIBUTE_ID);
  }

  /**
   * Assigns the layout constraint for the component
   * @param component component for which constraint will be assigned
   * @param cst layout constraint
   */
  public static void setConstraint(UIComponent component, Constraint cst) {
    // Replaces any constraint previously stored for the component.
    component.getAttributes().put(CONTASTRAINT_ATTRIBUTE_ID, cst);
  }

  public void addPresentitionEvent(int eventName, String eventHandler) {
    presentationEvents.add(new PresentationEvent(eventName, eventHandler));
  }

  /**
   * Bean-style getter that returns the same value as isRendered.
   */
  public boolean getRendered() {
    return isRendered();
  }

  public String getOverflow() {
    // Getter and setter share the properties storage entry named overflow.
    return getPropertiesStorage().getPropertyValueAsString("overflow");
  }

  public void setOverflow(String overflow) {
    getPropertiesStorage().setPropertyValue("overflow", overflow);
  }

  /**
   * Everything from here on is left to subclasses, which decide where each property is kept.
   */
  abstract public void setVisible(boolean visible);

  abstract public boolean isVisible();

  abstract public void setUserFunctionOnComplete(String function);

  abstract public String getUserFunctionOnComplete();

  abstract public void setUserFunctionOnLoading(String function);

  abstract public String getUserFunctionOnLoading();

  abstract public void setLazy(boolean lazy);

  abstract public boolean isLazy();

  abstract public void setInset(Inset inset);

  abstract public Inset getInset();

  abstract public void setLayoutManager(LayoutManager layoutManager);

  abstract public LayoutManager getLayoutManager();

  /**
   * Ajax settings cover the target element, client handler, listener and enabled flag. The enabled
   * flag has both a boolean check and a string form.
   */
  abstract public void setAjaxTargetElement(String componentId);

  abstract public String getAjaxTargetElement();

  abstract public void setAjaxClientHandler(String function);

  abstract public String getAjaxClientHandler();

  abstract public AjaxEventListener getAjaxListenerValue();

  abstract public void setAjaxListener(String listenerName);

  abstract public String getAjaxListener();

  abstract public boolean isAjaxEnabled();

  abstract public String getAjaxEnabled();

  abstract public void setAjaxEnabled(String ajaxEnabled);

  /**
   * These are progress bar settings. The show flag can be set from either a string or a boolean.
   */
  abstract public ProgressBar getProgressBarComponent();

  abstract public void setProgressBarComponent(ProgressBar progressBarComponent);

  abstract public String getAjaxProgressTitle();

  abstract public void setAjaxProgressTitle(String title);

  abstract public String getAjaxProgressId();

  abstract public void setAjaxProgressId(String id);

  abstract public boolean isAjaxProgressShow();

  abstract public void setAjaxProgressShow(String show);

  abstract public void setAjaxProgressShow(boolean show);

  abstract public ProgressBarInterfaceManager getProgressBarInterfaceManager();

  abstract public void setProgressBarInterfaceManager(ProgressBarInterfaceManager pbim);

  abstract public void setEnabled(String enabled);

  abstract public String getEnabled();

  abstract public void setTabIndex(String tabIndex);

  abstract public String getTabIndex();

  abstract public void setHintText(String hintText);

  abstract public String getHintText();

  abstract public void setAccessKey(String accessKey);

  abstract public String getAccessKey();

  /**
   * Stacking order, position, size, alignment and name are all exchanged as strings.
   */
  abstract public void setZindex(String zindex);

  abstract public String getZindex();

  abstract public void setLeft(String left);

  abstract public String getLeft();

  abstract public void setTop(String top);

  abstract public String getTop();

  abstract public void setHeight(String height);

  abstract public String getHeight();

  abstract public void setWidth(String width);

  abstract public String getWidth();

  abstract public void setAlign(String align);

  abstract public String getAlign();

  abstract public void setName(String name);

  abstract public String getName();
}
