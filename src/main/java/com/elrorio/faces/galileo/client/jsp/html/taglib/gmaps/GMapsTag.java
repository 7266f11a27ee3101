/*
 * Builds a map component from string JSP attributes and serves as the enclosing tag that nested
 * map tags find through findAncestorWithClass. Simple attributes go straight to setAttribute, some
 * paired with a target class. The center is held in x and y until both coordinates are known.
 * Nested tags reach the map itself through getGMap and add controls, polylines, XML handlers and
 * event handlers directly to it.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.WGFComponentBaseTag;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.event.GEventHandlerSupported;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.icon.GIconSupported;
import com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.marker.GMarkerSupported;
import com.elrorio.faces.galileo.components.gmaps.GIcon;
import com.elrorio.faces.galileo.components.gmaps.GMap;
import com.elrorio.faces.galileo.components.gmaps.GMarker;
import com.elrorio.faces.galileo.components.gmaps.GPoint;

/**
 * Tag of the GMaps component.
 */
public class GMapsTag extends WGFComponentBaseTag implements GMapsSupported,
		GEventHandlerSupported,
		GMarkerSupported, GIconSupported {

	/**
	 * Center x parameter.
	 */
	private double x = Double.NaN;

	/**
	 * Center y parameter.
	 */
	private double y = Double.NaN;

	/**
	 * Sets the center attribute once both center parameters are given.
	 */
	private void setCenter() {
		// Center is set only when both setCenterX and setCenterY have supplied values. The NaN
		// defaults mean "not yet given".
		if (!Double.isNaN(x) && !Double.isNaN(y)) {
			// The GPoint class is looked up once and cached in a static field. For example,
			// setCenterX("10") alone sets nothing, and a later setCenterY("20") sets the center to
			// GPoint(10, 20).
			setAttribute(GMapsComponentConsts.CENTER_PROPERTY, new GPoint(x, y),
					gPointClass != null ? gPointClass : (gPointClass = loadClass("com.elrorio.faces.galileo.components.gmaps.GPoint")));
		}

	}

	/**
	 * Returns the component type as string.
	 * 
	 * @return The string representation of the component type.
	 */
	public String getComponentType() {
		return "GMaps";
	}

	/**
	 * Returns the renderer type as string.
	 * 
	 * @return The string representation of the component renderer type.
	 */
	public String getRendererType() {
		return "GMapsRenderer";
	}

	/**
	 * Nested tags call this on the enclosing tag and add their objects to the returned map. The
	 * cast assumes the component instance is a GMap.
	 */
	public GMap getGMap() {
		return (GMap) getComponentInstance();
	}

	/**
	 * GEventHandlerTag calls this only when both its event name and its handler are non-null.
	 */
	public void addGEventHandler(String eventName, String eventHandler) {
		getGMap().addEventHandler(eventName, eventHandler);

	}

	public void addMarker(GMarker marker) {
		getGMap().addMarker(marker);
	}

	public void setKey(String key) {
		setAttribute(GMapsComponentConsts.GMAPS_KEY_PROPERTY, key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
	}

	/**
	 * The string is passed unchanged, paired with the Boolean class. The three flag setters below
	 * share the same cached class.
	 */
	public void setDraggingEnable(String enable) {
		setAttribute(GMapsComponentConsts.DRAGGING_ENABLE_PROPERTY, enable, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
	}

	public void setInfoWindowEnable(String enable) {
		setAttribute(GMapsComponentConsts.INFO_WINDOW_ENABLE_PROPERTY, enable, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
	}

	public void setDoubleClickZoomEnable(String enable) {
		setAttribute(GMapsComponentConsts.DOUBLE_CLICK_ZOOM_ENABLE_PROPERTY, enable, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
	}

	public void setContinuouseZoomEnable(String enable) {
		setAttribute(GMapsComponentConsts.CONTINUOUSE_ZOOM_ENABLE_PROPRTY, enable, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")));
	}

	/**
	 * Double.parseDouble throws NumberFormatException for non-numeric text and
	 * NullPointerException for null.
	 */
	public void setCenterX(String x) {
		this.x = Double.parseDouble(x);
		setCenter();

	}

	public void setCenterY(String y) {
		this.y = Double.parseDouble(y);
		setCenter();
	}

	protected void clear() {
		super.clear();
	}

	/**
	 * Unlike the key and the flags, zoom and map type are passed without a target class.
	 */
	public void setZoom(String zoom) {
		setAttribute(GMapsComponentConsts.ZOOM_PROPERTY, zoom);
	}
	
	public void setStyle(String style) {
		setAttribute("style", style);
	}
	
	public void setStyleClass(String styleClass) {
		setAttribute("styleClass", styleClass);
	}

	public void setMapType(String mapType) {
		setAttribute(GMapsComponentConsts.MAP_TYPE_PROPERTY, mapType);

	}

	public void addGIcon(GIcon icon) {		
		getGMap().addIcon(icon);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the setters that
	 * fill the caches need no throws clause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * These caches are shared by every GMapsTag instance and stay null until a setter first needs
	 * them.
	 */
	static private Class gPointClass;

	static private Class stringClass;

	static private Class booleanClass;

}
