package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps;

/**
 * Property name constants of the GMaps component.
 */
public interface GMapsComponentConsts {
	
	/**
	 * Property name constant for storing GMaps component key.
	 */
	public static final String	GMAPS_KEY_PROPERTY								= "key";
	
	/**
	 * Property name constant for storing enable dragging GMaps 
	 * component properties
	 */
	public static final String	DRAGGING_ENABLE_PROPERTY						= "draggingEnable";
		
	/**
	 * Property name constant for storing enable information window
	 * component properties.
	 */
	public static final String	INFO_WINDOW_ENABLE_PROPERTY						= "infoWindowEnable";
	
	/**
	 * Property name constant for storing enable double click zoom
	 * component  properties.
	 */
	public static final String	DOUBLE_CLICK_ZOOM_ENABLE_PROPERTY				= "doubleClickZoomEnable";
	
	/**
	 * Property name constant for storing enable continouse zoom
	 * component  properties.
	 */
	public static final String	CONTINUOUSE_ZOOM_ENABLE_PROPRTY					= "continuouseZoomEnable";
	
	/**
	 * Property name constant for storing GMaps component center.
	 */
	public static final String	CENTER_PROPERTY									= "center";
	
	/**
	 * Property name constant for storing GMaps component zoom.
	 */
	public static final String	ZOOM_PROPERTY									= "zoom";
	
	/**
	 * Property name constant for storing GMaps component map type.
	 */
	public static final String	MAP_TYPE_PROPERTY								= "mapType";

}
