/*
 * JSP tag handler for the DragArea component, rendered by DragAreaRenderer. Each setter forwards
 * its raw string to the inherited setAttribute under the matching attribute name. No conversion or
 * checking happens here, so any parsing of these values is left to code further on.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.dragarea;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

public class DragAreaTag extends BaseTag {

  public String getComponentType() {
    return "DragArea";
  }

  public String getRendererType() {
    return "DragAreaRenderer";
  }

  public void setDragEnabled(String dragEnabled) {
    setAttribute("dragEnabled", dragEnabled);
  }

  public void setDropEnabled(String dropEnabled) {
    setAttribute("dropEnabled", dropEnabled);
  }

  public void setUserFunctionOnDrop(String userFunctionOnDrop) {
    setAttribute("userFunctionOnDrop", userFunctionOnDrop);
  }

  public void setOnDropListener(String onDropListener) {
    setAttribute("onDropListener", onDropListener);
  }

  public void setDnDStrategy(String dnDStrategy) {
    setAttribute("dnDStrategy", dnDStrategy);
  }
}
