/*
 * Builds a GInfoWindow whose content is the tag's buffered body. The window is tied to the marker
 * of the nearest enclosing GMarkerTag, if there is one, and collects tabs from nested tab tags
 * through addTab. All of the work happens in doEndTag, after the body has been evaluated, which
 * then runs the inherited start and end logic.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.infowindow;

import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.GMapsSupported;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.GMapsSupportedStoreableInternalTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.marker.GMarkerTag;
import com.elrorio.faces.galileo.components.gmaps.GInfoWindow;
import com.elrorio.faces.galileo.components.gmaps.GInfoWindowTab;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class GInfoWindowTag extends GMapsSupportedStoreableInternalTag
		implements GInfoWindowSupported {

	private GInfoWindow window;

	public GInfoWindow getInfoWindow() {
		if (window == null) {
			window = new GInfoWindow();
		}
		return window;
	}

	protected void setChild(GMapsSupported gMapsSupported) {
		gMapsSupported.getGMap().addInfoWindow(getInfoWindow());
		// Cleared after adding, so the next getInfoWindow creates a new window.
		window = null;
	}

	protected void setInstance(Object instance) {
		window = (GInfoWindow) instance;
	}

	public int doStartTag() throws JspException {
		
		// the buffered body becomes the info window content
		return BodyTag.EVAL_BODY_BUFFERED;
	}

	public int doEndTag() throws JspException {
		
		// The content and the enclosing marker must be set before super.doStartTag. That call
		// attaches the window through setChild and clears the reference.
		getInfoWindow().setContent(getBodyContent().getString());
		// The enclosing marker tag's doEndTag has not run yet, so getMarker returns the marker
		// that tag will later add, not a fresh one.
		GMarkerTag markerTag = (GMarkerTag) findAncestorWithClass(this, GMarkerTag.class);
		if (markerTag != null) {
			getInfoWindow().setMarker(markerTag.getMarker());
		}
		super.doStartTag();
		return super.doEndTag();
	}

	protected Object getChild() {
		return getInfoWindow();
	}

	public void addTab(GInfoWindowTab gInfoWindowTab) {
		getInfoWindow().addTab(gInfoWindowTab);		
	}
}
