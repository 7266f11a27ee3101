/*
 * Declares the canvas arrow tag, which adds src and dest attributes to the canvas item tag and
 * inherits that tag's end-tag registration of the component with the enclosing canvas.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;

public class FlowChartCanvasArrowTag extends FlowChartCanvasItemTag {
	private FlowChartCanvasItem srcObj = null;
	private FlowChartCanvasItem destObj = null;
	
	public FlowChartCanvasArrowTag() {
		super();
	}
	
	public String getComponentType() {
		return "FlowChartCanvasArrow";
	}
	
	public String getRendererType() {
		return "FlowChartCanvasArrowRenderer";
	}	

	public void setSrc(String src) {
		setAttribute("src", src);
	}

	public void setDest(String dest) {
		setAttribute("dest", dest);
	}
}
