/*
 * Flow chart canvas component holding a drop-down menu, a list of visual items and an
 * ajax-response flag, rendered by a fixed renderer type.
 */
package com.elrorio.faces.galileo.components.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;

import java.util.ArrayList;
import java.util.List;

public class FlowChartCanvas extends WGFUIComponent {

	/**
	 * @see javax.faces.component.UIComponentBase#getFamily()
	 */
	public String getFamily() {
		// Same family as FlowChart.
		return "WebGalileoFlowChart";
	}

	/**
	 * @see com.elrorio.faces.galileo.components.base.WGFUIComponentBase#getRendererType()
	 */
	public String getRendererType() {
		// Unlike the flex menu items, there is no fallback to DefaultRenderer when no web
		// environment is present.
		return "FlowChartCanvasRenderer";
	}

	private FlexMenu dropDownMenu = null;
	private List visualItems = new ArrayList();

	/**
	 * @return Returns the dropDownMenu.
	 */
	public FlexMenu getDropDownMenu() {
		return dropDownMenu;
	}

	/**
	 * @param dropDownMenu
	 *            The dropDownMenu to set.
	 */
	public void setDropDownMenu(FlexMenu dropDownMenu) {
		this.dropDownMenu = dropDownMenu;
	}

	/**
	 * @return Returns the visualItems.
	 */
	public List getVisualItems() {
		// Returns the field itself, so changes made by the caller affect the canvas.
		return visualItems;
	}

	/**
	 * @param visualItems
	 *            The visualItems to set.
	 */
	public void setVisualItems(List visualItems) {
		this.visualItems = visualItems;
	}

	/**
	 * @param visualItem
	 */
	public void addVisualItem(FlowChartCanvasItem visualItem) {
		// An item already present by equals is ignored; entries that share its id are overwritten
		// in place before it is appended. No type registration happens here, unlike
		// FlowChart.addPaletteItem.
		if (visualItems.indexOf(visualItem) >= 0) {
			return;
		} else {
			for (int i = 0; i < visualItems.size(); i++) {
				FlowChartCanvasItem flowChartVisualItem = (FlowChartCanvasItem) visualItems
						.get(i);
				if (flowChartVisualItem.getId().equals(visualItem.getId())) {
					visualItems.set(i, visualItem);
				}
			}
			visualItems.add(visualItem);
		}
	}

	/**
	 * False until setAjaxResponse is called.
	 */
	private boolean ajaxResponse;
	
	/**
	 * @return Returns the ajaxResponse.
	 */
	public boolean isAjaxResponse() {
		return ajaxResponse;
	}
	/**
	 * @param ajaxResponse The ajaxResponse to set.
	 */
	public void setAjaxResponse(boolean ajaxResponse) {
		this.ajaxResponse = ajaxResponse;
	}
}
