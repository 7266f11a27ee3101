package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.components.gmaps.GPoint;
import com.elrorio.faces.galileo.components.gmaps.GPolyline;

import java.util.StringTokenizer;

/**
 * The <code>GPolylineTag</code> class 
 * defines the behaviour of Gmaps component Polyline tag.
 * @see GPolyline
 */
public class GPolylineTag extends GMapsSupportedStoreableInternalTag {

	/**
	 * Points string delimiter tag.
	 */
	private static final String POINTS_DELIMITER = ";";

	/**
	 * X and y delimiter tag.
	 */
	private static final String X_Y_DELIMITER = ",";

	/**
	 * The class instance for this tag.
	 */
	private GPolyline polyline;


	/**
	 * Returns the polyline instance.
	 * 
	 * @return GPolyline
	 */
	private GPolyline getPolyline() {
		// Created lazily so setters share one instance. setChild resets it to null for the next
		// use.
		if (polyline == null) {
			polyline = new GPolyline();
		}
		return polyline;
	}

	/**
	 * Sets the component child tag.
	 * The method is called from the tag's <code>doStartTag</code> method.
	 * 
	 * @param parent A parent tag component.
	 */
	protected void setChild(GMapsSupported parent) {
		parent.getGMap().addPolyline(getPolyline());
		// Clearing after the hand-off keeps later setters from changing the polyline already added
		// to the map.
		polyline = null;
	}

	protected void setInstance(Object instance) {
		polyline = (GPolyline) instance;
	}

	/**
	 * Returns the polyline instance for this tag.
	 * 
	 * @return a <code>GPolyline</code> instance
	 */
	protected Object getChild() {
		return getPolyline();
	}
	
	/**
	 * Defines a polyline color.
	 */
	public void setColor(String color) {
		getPolyline().setColor(color);
	}
	
	/**
	 * Defines a polyline weight.
	 */
	public void setWeight(String weight) {
		getPolyline().setWeight(Double.parseDouble(weight));
	}
	
	/**
	 * Defines a polyline opacity.
	 */
	public void setOpacity(String opacity) {
		getPolyline().setOpacity(Double.parseDouble(opacity));
	}

	/**
	 * Defines polyline points.
	 * 
	 * @param points string with points.
	 */
	public void setPoints(String points) {
		// Points are separated by ";" and x from y by the last ",". For example "1.5,2;3,4" adds
		// (1.5,2) and (3,4). StringTokenizer skips empty tokens, so ";;" adds nothing. A token
		// without a comma makes substring throw StringIndexOutOfBoundsException. Each call appends
		// to the existing points.
		StringTokenizer tokens = new StringTokenizer(points, POINTS_DELIMITER);
		while (tokens.hasMoreTokens()) {
			String s = tokens.nextToken();
			String x = s.substring(0, s.lastIndexOf(X_Y_DELIMITER));
			String y = s.substring(s.lastIndexOf(X_Y_DELIMITER) + 1);
			getPolyline().addPoint(
					new GPoint(Double.parseDouble(x), Double.parseDouble(y)));
		}
	}
	
	
}
