/*
 * Builds a palette item component from image, title, hint, type and canvas hint attributes and, at
 * end tag, adds it to the palette of the nearest enclosing flow chart.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.faces.galileo.components.flowchart.FlowChart;
import com.elrorio.faces.galileo.components.flowchart.palette.FlowChartPaletteItem;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class FlowChartPaletteItemTag extends BaseTag {

	public FlowChartPaletteItemTag() {
		super();
	}

	public String getComponentType() {
		return "FlowChartPaletteItem";
	}

	public String getRendererType() {
		return "FlowChartPaletteItemRenderer";
	}

	public void setImage(String image) {
		setAttribute("image", image);
	}

	public void setTitle(String title) {
		setAttribute("title", title);
	}

	public void setHint(String hint) {
		setAttribute("hint", hint);
	}

	public void setType(String type) {
		setAttribute("type", type);
	}

	public void setCanvasHint(String canvasHint) {
		setAttribute("canvasHint", canvasHint);
	}

	public int doEndTag() throws JspException {
		Tag pTag = getParent();
		// Any number of tags may lie between the item and the chart; the nearest FlowChartTag
		// ancestor receives the item once per end tag. Without one, IllegalStateException is
		// thrown before super.doEndTag.
		while (pTag != null) {
			if (pTag instanceof FlowChartTag) {
				((FlowChart) ((FlowChartTag) pTag).getComponentInstance())
						.addPaletteItem((FlowChartPaletteItem) getComponentInstance());
				return super.doEndTag();
			}
			pTag = pTag.getParent();
		}
		throw new IllegalStateException(
				"PaletteItem component can be only child of FlowChart component");
	}
}
