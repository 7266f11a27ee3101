/*
 * Tag handler that ties a DualList component to DualListRenderer and copies JSP attributes onto
 * it. Most setters pass their string straight to setAttribute. useAjaxRefresh also passes the
 * Boolean class, which is looked up once and kept in a static field. Style, styleClass and title
 * are accepted and then dropped. The progress-bar manager accessors store nothing in the tag: they
 * read and write the manager on the component from getComponentInstance, so that component must
 * already exist.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.duallist;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.components.duallist.DualList;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;

public class DualListTag extends WGFComponentBaseTag implements
  ProgressBarIMSupported {

  public String getComponentType() {
    return "DualList";
  }

  public String getRendererType() {
    return "DualListRenderer";
  }

  public void setMoveItemFromFirstToSecondButtonId(
    String moveItemFromFirstToSecondButtonId) {
    setAttribute("moveItemFromFirstToSecondButtonId",
      moveItemFromFirstToSecondButtonId);
  }

  public void setMoveItemFromSecondToFirstButtonId(
    String moveItemFromSecondToFirstButtonId) {
    setAttribute("moveItemFromSecondToFirstButtonId",
      moveItemFromSecondToFirstButtonId);
  }

  public void setMoveAllItemsFromFirstToSecondButtonId(
    String moveAllItemsFromFirstToSecondButtonId) {
    setAttribute("moveAllItemsFromFirstToSecondButtonId",
      moveAllItemsFromFirstToSecondButtonId);
  }

  public void setMoveAllItemsFromSecondToFirstButtonId(
    String moveAllItemsFromSecondToFirstButtonId) {
    setAttribute("moveAllItemsFromSecondToFirstButtonId",
      moveAllItemsFromSecondToFirstButtonId);
  }

  public void setFirstListId(String firstListId) {
    setAttribute("firstListId", firstListId);
  }

  public void setSecondListId(String secondListId) {
    setAttribute("secondListId", secondListId);
  }

  /**
   * The Boolean class is loaded on the first call and reused from booleanClass after that.
   */
  public void setUseAjaxRefresh(String useAjaxRefresh) {
    setAttribute("useAjaxRefresh", useAjaxRefresh,
      booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
  }

  /**
   * Accepts the value but forwards nothing, so a style set in the page never reaches the
   * component; setStyleClass and setTitle behave the same way.
   */
  public void setStyle(String style) {
  }

  public void setStyleClass(String styleClass) {
  }

  public void setTitle(String title) {
  }

  public void setAjaxProgressId(String val) {
    setAttribute("ajaxProgressId", val);
  }

  public void setAjaxProgressShow(String val) {
    setAttribute("ajaxProgressShow", val);
  }

  public void setAjaxProgressTitle(String val) {
    setAttribute("ajaxProgressTitle", val);
  }

  /**
   * Casts the tag's component instance, so a component of any other type makes this throw
   * ClassCastException.
   */
  public DualList getContainerComponent() {
    return (DualList) getComponentInstance();
  }


  public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
    getContainerComponent().setProgressBarInterfaceManager(man);
  }

  public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
    return getContainerComponent().getProgressBarInterfaceManager();
  }

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so setters
   * that call this need no throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static Class booleanClass;
}
