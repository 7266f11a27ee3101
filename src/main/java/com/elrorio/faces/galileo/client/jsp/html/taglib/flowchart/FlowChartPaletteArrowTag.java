/*
 * Declares the palette arrow tag, which keeps all palette item behaviour and renderer and changes
 * only the component type.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

public class FlowChartPaletteArrowTag extends FlowChartPaletteItemTag {
	public FlowChartPaletteArrowTag() {
	}

	public String getComponentType() {
		return "FlowChartPaletteArrow";
	}

	public String getRendererType() {
		return "FlowChartPaletteItemRenderer";
	}
}
