/*
 * Builds a GMarker from its attributes and from nested tags, which contribute handlers through
 * addGEventHandler and an icon through addGIcon; info window tags read it through getMarker. The
 * inherited doEndTag then adds the marker to the enclosing GMarkerSupported through setChild, or
 * stores or loads it by bean name using getChild and setInstance.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.marker;

import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.event.GEventHandlerSupported;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.icon.GIconSupported;
import com.elrorio.faces.galileo.components.gmaps.GIcon;
import com.elrorio.faces.galileo.components.gmaps.GMarker;
import com.elrorio.faces.galileo.components.gmaps.GPoint;

public class GMarkerTag extends GMarkerSupportedInternalTag implements
		GEventHandlerSupported, GIconSupported {

	private GMarker marker = null;

	/**
	 * NaN means "unset". The point is set only when both coordinates are given.
	 */
	private double x = Double.NaN, y = Double.NaN;

	public GMarker getMarker() {

		if (null == this.marker) {
			this.marker = new GMarker();
		}

		return this.marker;
	}

	/**
	 * Sets the point only once both coordinates are parsed. For example, markerX "10" alone leaves
	 * y as NaN and does nothing; markerY "20" then sets the point (10, 20).
	 */
	private void setPoint() {

		if (!Double.isNaN(this.x) && !Double.isNaN(this.y)) {
			this.getMarker().setPoint(new GPoint(this.x, this.y));
		}
	}

	protected void setChild(GMarkerSupported gMarkerSupported) {

		gMarkerSupported.addMarker(this.getMarker());

		// Dropping the reference makes the next getMarker create a fresh marker.
		this.marker = null;
	}

	protected void setInstance(Object instance) {
		this.marker = (GMarker) instance;
	}

	protected Object getChild() {
		return getMarker();
	}

	public void setName(String name) {
		this.getMarker().setName(name);
	}

	public void setMarkerX(String x) {
		this.x = Double.parseDouble(x);
		this.setPoint();
	}

	public void setMarkerY(String y) {
		this.y = Double.parseDouble(y);
		this.setPoint();
	}

	public void addGEventHandler(String event, String function) {
		this.getMarker().addEventHandler(event, function);
	}

	public void setIconName(String iconName) {
		this.getMarker().setIconName(iconName);
	}

	public void addGIcon(GIcon icon) {
		this.getMarker().setIcon(icon);
	}
}
