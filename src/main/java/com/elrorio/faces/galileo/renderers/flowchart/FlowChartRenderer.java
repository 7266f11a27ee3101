/*
 * Supplies empty strings for the init script, header and content hooks of the base flow chart
 * renderer.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import javax.faces.component.UIComponent;

public class FlowChartRenderer extends FacesFlowChartBaseRenderer {
  protected String getInitString(UIComponent uiComponent) {
    return "";
  }

  protected String getContent(UIComponent uiComponent) {
    return "";
  }

  protected String getHeader(UIComponent uiComponent) {
    return "";
  }
}
