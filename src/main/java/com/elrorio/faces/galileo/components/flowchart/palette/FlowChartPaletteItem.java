package com.elrorio.faces.galileo.components.flowchart.palette;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flowchart.FlowChartConsts;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;

/**
 * A palette entry: a type of canvas item that is dropped on the canvas. A FlexMenu child is the
 * context menu of the canvas items of its type.
 */
public class FlowChartPaletteItem extends WGFUIComponent {

	public String getFamily() {
		return "WebGalileoFlowChart";
	}

	/**
	 * The class of the canvas item created when this palette item is dropped on the canvas.
	 */
	public String getCanvasComponentType() {
		return FlowChartCanvasItem.class.getName();
	}

	private String get(String name) {
		return getPropertiesStorage().getPropertyValueAsString(name);
	}

	private void set(String name, String value) {
		getPropertiesStorage().setPropertyValue(name, value);
	}

	public String getType() {
		return get(FlowChartConsts.TYPE_PROPERTY);
	}

	public void setType(String type) {
		set(FlowChartConsts.TYPE_PROPERTY, type);
	}

	public String getTitle() {
		return get(FlowChartConsts.TITLE_PROPERTY);
	}

	public void setTitle(String title) {
		set(FlowChartConsts.TITLE_PROPERTY, title);
	}

	public String getImage() {
		return get(FlowChartConsts.IMAGE_PROPERTY);
	}

	public void setImage(String image) {
		set(FlowChartConsts.IMAGE_PROPERTY, image);
	}

	public String getHint() {
		return get(FlowChartConsts.HINT_PROPERTY);
	}

	public void setHint(String hint) {
		set(FlowChartConsts.HINT_PROPERTY, hint);
	}

	public String getCanvasHint() {
		return get(FlowChartConsts.CANAVS_HINT_PROPERTY);
	}

	public void setCanvasHint(String canvasHint) {
		set(FlowChartConsts.CANAVS_HINT_PROPERTY, canvasHint);
	}
}
