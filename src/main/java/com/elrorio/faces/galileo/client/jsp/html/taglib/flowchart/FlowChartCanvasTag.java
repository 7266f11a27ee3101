/*
 * Creates the canvas component of a flow chart and, at end tag, installs it as the canvas of the
 * nearest enclosing FlowChartTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.faces.galileo.components.flowchart.FlowChart;
import com.elrorio.faces.galileo.components.flowchart.FlowChartCanvas;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class FlowChartCanvasTag extends BaseTag {
  public FlowChartCanvasTag() {
    super();
  }

  public String getComponentType() {
    return "FlowChartCanvas";
  }

  public String getRendererType() {
    return "FlowChartCanvasRenderer";
  }

  public int doEndTag() throws JspException {
    Tag pTag = getParent();

    // Walks up the ancestor chain, so other tags may sit between canvas and chart. The first
    // FlowChartTag found gets the canvas. If the top is reached without one, IllegalStateException
    // is thrown and super.doEndTag never runs.
    while (pTag != null) {
      if (pTag instanceof FlowChartTag) {
        ((FlowChart) ((FlowChartTag) pTag).getComponentInstance()).setCanvas((FlowChartCanvas)getComponentInstance());
        return super.doEndTag();
      }
      pTag = pTag.getParent();
    }
    throw new IllegalStateException("FlowChartCanvas component can be only child of FlowChart component");
  }
}
