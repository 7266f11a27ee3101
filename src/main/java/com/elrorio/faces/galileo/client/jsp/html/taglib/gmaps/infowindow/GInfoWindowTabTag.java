/*
 * Builds a GInfoWindowTab from the name and content attributes, and the inherited doStartTag adds
 * it to the enclosing info window's tabs. setChild then drops the reference, so the next use
 * starts a new tab.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.infowindow;

import com.elrorio.faces.galileo.components.gmaps.GInfoWindowTab;

public class GInfoWindowTabTag extends GInfoWindowSupportedInternalTag {

	private GInfoWindowTab tab;

	private GInfoWindowTab getTab() {
		if (tab == null) {
			tab = new GInfoWindowTab();
		}
		return tab;
	}

	protected void setChild(GInfoWindowSupported infoWindowSupported) {
		
		infoWindowSupported.getInfoWindow().addTab(getTab());
		
		tab = null;
	}

	public void setName(String name) {
		getTab().setTabName(name);
	}

	public void setContent(String content) {
		getTab().setTabContent(content);
	}
}
