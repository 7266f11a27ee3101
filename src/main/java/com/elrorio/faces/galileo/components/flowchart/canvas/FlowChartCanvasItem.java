/*
 * A flow chart canvas component that keeps its name, position, size, palette type and header and
 * content styles as strings in the properties storage, through the two private helpers. The arrows
 * joined to the item are held apart from that storage in a plain list. The renderer type is fixed,
 * and isAjaxResponse always answers false.
 */
package com.elrorio.faces.galileo.components.flowchart.canvas;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flowchart.FlowChartConsts;

import java.util.ArrayList;
import java.util.List;

/**
 * An item on the flow chart canvas: a box of a palette type at a position, with the arrows joined
 * to it (its joint lines).
 */
public class FlowChartCanvasItem extends WGFUIComponent {

	/**
	 * A plain field, not a stored property; it starts empty and is only changed through
	 * addJointLine and removeJointLine.
	 */
	private List jointLines = new ArrayList();

	public String getFamily() {
		return "WebGalileoFlowChart";
	}

	/**
	 * Also for an item created by AJAX, which no tag gives a renderer type.
	 */
	public String getRendererType() {
		// Overriding the getter means any renderer type set on the component is ignored.
		return "FlowChartCanvasItemRenderer";
	}

	/**
	 * No caller sets it: an item answered by AJAX is rendered whole, with its wrapper.
	 */
	public boolean isAjaxResponse() {
		// Always false, whatever the request.
		return false;
	}

	public List getJointLines() {
		return jointLines;
	}

	/**
	 * No duplicate check: adding the same arrow twice lists it twice, and one removeJointLine call
	 * drops only the first copy.
	 */
	public void addJointLine(FlowChartCanvasArrow arrow) {
		jointLines.add(arrow);
	}

	public void removeJointLine(FlowChartCanvasArrow arrow) {
		jointLines.remove(arrow);
	}

	/**
	 * Every property of this class goes through these two helpers, so each value is stored and
	 * returned as a string.
	 */
	private String get(String name) {
		return getPropertiesStorage().getPropertyValueAsString(name);
	}

	private void set(String name, String value) {
		getPropertiesStorage().setPropertyValue(name, value);
	}

	public String getName() {
		return get(FlowChartConsts.NAME_PROPERTY);
	}

	public void setName(String name) {
		set(FlowChartConsts.NAME_PROPERTY, name);
	}

	/**
	 * Position and size are kept exactly as given; nothing here parses them or checks their units.
	 */
	public String getLeft() {
		return get(FlowChartConsts.LEFT_PROPERTY);
	}

	public void setLeft(String left) {
		set(FlowChartConsts.LEFT_PROPERTY, left);
	}

	public String getTop() {
		return get(FlowChartConsts.TOP_PROPERTY);
	}

	public void setTop(String top) {
		set(FlowChartConsts.TOP_PROPERTY, top);
	}

	public String getWidth() {
		return get(FlowChartConsts.WIDTH_PROPERTY);
	}

	public void setWidth(String width) {
		set(FlowChartConsts.WIDTH_PROPERTY, width);
	}

	public String getHeight() {
		return get(FlowChartConsts.HEIGHT_PROPERTY);
	}

	public void setHeight(String height) {
		set(FlowChartConsts.HEIGHT_PROPERTY, height);
	}

	public String getType() {
		return get(FlowChartConsts.TYPE_PROPERTY);
	}

	public void setType(String type) {
		set(FlowChartConsts.TYPE_PROPERTY, type);
	}

	public String getHeaderStyle() {
		return get(FlowChartConsts.HEADER_STYLE);
	}

	public void setHeaderStyle(String headerStyle) {
		set(FlowChartConsts.HEADER_STYLE, headerStyle);
	}

	public String getHeaderStyleClass() {
		return get(FlowChartConsts.HEADER_STYLE_CLASS);
	}

	public void setHeaderStyleClass(String headerStyleClass) {
		set(FlowChartConsts.HEADER_STYLE_CLASS, headerStyleClass);
	}

	public String getContentStyle() {
		return get(FlowChartConsts.CONTENT_STYLE);
	}

	public void setContentStyle(String contentStyle) {
		set(FlowChartConsts.CONTENT_STYLE, contentStyle);
	}

	public String getContentStyleClass() {
		return get(FlowChartConsts.CONTENT_STYLE_CLASS);
	}

	public void setContentStyleClass(String contentStyleClass) {
		set(FlowChartConsts.CONTENT_STYLE_CLASS, contentStyleClass);
	}
}
