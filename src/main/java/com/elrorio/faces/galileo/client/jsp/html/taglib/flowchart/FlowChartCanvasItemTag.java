/*
 * Turns a JSP tag into a flow chart canvas item component, passing name, position, size, type,
 * style and hint attributes to setAttribute. At end tag the component is added to the canvas of
 * the enclosing canvas tag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.flowchart;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.faces.galileo.components.flowchart.FlowChartCanvas;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;

import javax.servlet.jsp.JspException;

public class FlowChartCanvasItemTag extends BaseTag {

	public FlowChartCanvasItemTag() {
		super();
	}

	public String getComponentType() {
		return "FlowChartCanvasItem";
	}

	public String getRendererType() {
		return "FlowChartCanvasItemRenderer";
	}

	public void setName(String name) {
		setAttribute("name", name);
	}

	/**
	 * Left, top, width and height go to setAttribute as the strings written in the page.
	 */
	public void setLeft(String left) {
		setAttribute("left", left);
	}

	public void setTop(String top) {
		setAttribute("top", top);
	}

	public void setWidth(String width) {
		setAttribute("width", width);
	}

	public void setHeight(String height) {
		setAttribute("height", height);
	}

	public void setType(String type) {
		setAttribute("type", type);
	}

	public void setHeaderStyle(String val) {
		setAttribute("headerStyle", val);
	}

	public void setHeaderStyleClass(String val) {
		setAttribute("headerStyleClass", val);
	}

	public void setContentStyle(String val) {
		setAttribute("contentStyle", val);
	}

	public void setContentStyleClass(String val) {
		setAttribute("contentStyleClass", val);
	}

	public void setHintText(String hintText) {
		setAttribute("hintText", hintText);
	}

	/**
	 * Only the immediate parent is checked, unlike the canvas and palette item tags, which search
	 * all ancestors. Any other parent throws IllegalStateException, and the item is added before
	 * the base end-tag step runs.
	 */
	public int doEndTag() throws JspException {
		if (!(getParent() instanceof FlowChartCanvasTag))
			throw new IllegalStateException(
					"VisualItem component can be only child of FlowChartCanvas component");
		((FlowChartCanvas) ((FlowChartCanvasTag) getParent())
				.getComponentInstance())
				.addVisualItem((FlowChartCanvasItem) getComponentInstance());
		return super.doEndTag();
	}
}
