/*
 * Flow chart component holding a canvas and palette items, plus a static type registry shared by
 * all instances; adding a palette item registers it by type so getType can look it up.
 */
package com.elrorio.faces.galileo.components.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flowchart.palette.FlowChartPaletteItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowChart extends WGFUIComponent {

	private FlowChartCanvas canvas = null;
	private List paletteItems = new ArrayList();

	/**
	 * @see javax.faces.component.UIComponentBase#getFamily()
	 */
	public String getFamily() {
		return "WebGalileoFlowChart";
	}

	/**
	 * @param item
	 */
	public void addPaletteItem(FlowChartPaletteItem item) {
		// indexOf compares with equals, so an item already in the list is ignored and not
		// registered again.
		if (paletteItems.indexOf(item) >= 0) {
			return;
		} else {
			for (int i = 0; i < paletteItems.size(); i++) {
				FlowChartPaletteItem paletteItem = (FlowChartPaletteItem) paletteItems
						.get(i);
				// Entries that share the new item's id are overwritten in place before the item is
				// registered and appended.
				if (paletteItem.getId().equals(item.getId())) {
					paletteItems.set(i, item);
				}
			}
			registerType(item);
			paletteItems.add(item);
		}
	}

	/**
	 * @return Returns the paletteItems.
	 */
	public List getPaletteItems() {
		return paletteItems;
	}

	/**
	 * @param paletteItems
	 *            The paletteItems to set.
	 */
	public void setPaletteItems(List paletteItems) {
		this.paletteItems = paletteItems;
	}

	/**
	 * @return Returns the canvas.
	 */
	public FlowChartCanvas getCanvas() {
		return canvas;
	}

	/**
	 * @param canvas
	 *            The canvas to set.
	 */
	public void setCanvas(FlowChartCanvas canvas) {
		this.canvas = canvas;
	}

	public static Map getRegistredTypes() {
		return registredTypes;
	}

	public static void setRegistredTypes(Map registredTypes) {
		FlowChart.registredTypes = registredTypes;
	}

	/**
	 * Static and shared: a later item with the same type replaces the earlier one, and getType
	 * returns null for an unregistered type.
	 */
	public static Map registredTypes = new HashMap();

	public static void registerType(FlowChartPaletteItem paletteItem) {
		registredTypes.put(paletteItem.getType(), paletteItem);
	}

	public static FlowChartPaletteItem getType(String type) {
		return (FlowChartPaletteItem) registredTypes.get(type);
	}

}
