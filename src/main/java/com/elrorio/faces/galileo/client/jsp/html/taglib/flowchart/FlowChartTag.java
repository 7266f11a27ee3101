/*
 * Creates the flow chart root component; the canvas and palette item tags search upward for this
 * tag to attach their components.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

public class FlowChartTag extends BaseTag {
  public FlowChartTag() {
    super();    
  }

  public String getComponentType() {
    return "FlowChart";
  }

  public String getRendererType() {
    return "FlowChartRenderer";
  }

}
