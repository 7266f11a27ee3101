package com.elrorio.faces.galileo.components.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Template:
 * <code>
 *
 * <gmaps:gmap id="map1" style="width: 750px; height: 500px;">
 *   <gmaps:gcontrol type="1400" position="2000"/>
 *   <gmaps:gcontrol type="1100" position="2100"/>
 *   ...
 * </gmaps:gmap>
 *
 * </code>
 *
 */
public class GMap extends WGFUIComponent {

    /**
     * Google map type names. setMapType accepts any string and does not check it against these.
     */
    public static final String G_NORMAL_MAP = "G_NORMAL_MAP"; // The normal Google road map showing roads and urban features.
    public static final String G_SATELLITE_MAP = "G_SATELLITE_MAP"; // Google Earth satellite images.
    public static final String G_HYBRID_MAP = "G_HYBRID_MAP"; // A hybrid of the satellite map and the normal map, showing major streets and roadways overlaid on satellite imagery.
    public static final String G_DEFAULT_MAP_TYPES = "G_DEFAULT_MAP_TYPES"; // This map type object is used to specify the set of map types that should be rendered on the map.

    /**
     * Each list keeps insertion order and accepts duplicates and null. The index getters throw
     * IndexOutOfBoundsException outside 0 to count - 1.
     */
    private List controls = new ArrayList(); // GControl
    private List icons = new ArrayList(); // GIcon
    private List polylines = new ArrayList(); // GPolyline
    private List markers = new ArrayList(); // GMarker
    private List infoWindows = new ArrayList(); // GInfoWindow

    /**
     * One handler per key: adding under an existing key replaces the earlier handler. HashMap
     * gives no key order, so the key iterators return handlers in no fixed order.
     */
    private Map eventHandlers = new HashMap(); // js handlers by Google event name (key)
    private Map xmlHandlers = new HashMap(); // js handlers by xml file name (key)

    private String key;
    // flags
    private boolean draggingEnable = true;
    private boolean infoWindowEnable = true;
    private boolean doubleClickZoomEnable = true;
    private boolean continuouseZoomEnable = true;
    private GPoint center;
    /**
     * Stays -1 until a zoom is set. No setter checks the range.
     */
    private double zoom = -1;
    private String mapType;

     {
         // Runs before the constructor. Without a web environment no renderer type is set.
         if(RendererUtils.hasWebEnvironment())
         {
        setRendererType("GMapsRenderer");
         }
    }

 public String getFamily() {
        return ("WebGalileoGMaps");
    }

//================== constructors =============================================

    public GMap() {

    }

//================== controls =================================================

    public void addControl(GControl control) {
        controls.add(control);
    }

    /**
     * Position and size are written onto the control itself before it is added, replacing any it
     * already had. A null control throws NullPointerException.
     */
    public void addControl(GControl control, int position, GPoint size) {
        control.setPosition(position);
        control.setSize(size);
        addControl(control);
    }

    public GControl getControl(int index) {
        return (GControl) controls.get(index);
    }

    public int getControlCount() {
        return controls.size();
    }

//================== event handlers ===========================================

    /**
     * The 'click' event, for example.
     * @param eventName
     * @param jsHandler
     */
    public void addEventHandler(String eventName, String jsHandler) {
        eventHandlers.put(eventName, jsHandler);
    }

    public String getEventHandler(String eventName) {
        return (String) eventHandlers.get(eventName);
    }

    public Iterator getEventHandlerKeys() {
        return eventHandlers.keySet().iterator();
    }

// ============================== icons ========================================

    public void addIcon(GIcon icon) {
        icons.add(icon);
    }

    public int getIconsCount() {
        return icons.size();
    }

    /**
     * Index must lie in 0 to getIconsCount() - 1.
     */
    public GIcon getIcont(int index) {
        return (GIcon) icons.get(index);
    }

// ============================== polylines ========================================

    public void addPolyline(GPolyline polyline) {
        polylines.add(polyline);
    }

    public GPolyline getPolyline(int index) {
        return (GPolyline) polylines.get(index);
    }

    public int getPolylinesCount() {
        return polylines.size();
    }

// ============================== xml encoded data ========================================

    /**
     * Registers a js handler for the given xml file.
     * @param fileName
     * @param jsHandler
     */
    public void addXmlHandler(String fileName, String jsHandler) {
        // The handler is replaced if the file name is already registered.
        xmlHandlers.put(fileName, jsHandler); // file(key) -> handler(value)
    }

    public String getXmlHandler(String fileName) {
        return (String) xmlHandlers.get(fileName);
    }

    public Iterator getXmlHandlerKeys() {
        return xmlHandlers.keySet().iterator();
    }

// ============================== marker ========================================

    public void addMarker(GMarker marker) {
        markers.add(marker);
    }

    public GMarker getMarker(int index) {
        return (GMarker) markers.get(index);
    }

    public int getMarkersCount() {
        return markers.size();
    }

// ============================== info windows ========================================

    public void addInfoWindow(GInfoWindow window) {
        infoWindows.add(window);
    }

    public GInfoWindow getInfoWindow(int index) {
        return (GInfoWindow) infoWindows.get(index);
    }

    public int getInfoWindowsCount() {
        return infoWindows.size();
    }

    //================== keys =====================================================

    /**
     * The registered Google Maps key.
     * @param key
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    //================== flags =====================================================

    /**
     * Whether to enable dragging the map with the mouse. Enabled by default, but some
     * maps may wish to turn this off.
     *
     * @param enable
     */
    public void setDraggingEnable(boolean enable) {
        draggingEnable = enable;
    }

    public boolean isDraggingEnable() {
        return draggingEnable;
    }

    /**
     * Reads the same flag as isDraggingEnable. The other flags have the same is/get pairs.
     */
    public boolean getDraggingEnable() {
        return draggingEnable;
    }

    /**
     * Whether to enable infowindow ability for the map. Enabled by default, but some
     * maps may wish to turn this off.
     *
     * <p>Note, that this ability is configured for a GMap separately for all Infowindows
     * which are bound to a GMarker.
     * 
     * @see com.elrorio.faces.galileo.components.gmaps.GMarker
     *
     * @param enable
     */
    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public boolean getInfoWindowEnable() {
        return infoWindowEnable;
    }

    /**
     * Whether to enable double-click to zoom in.
     *
     * @param enable
     */
    public void setDoubleClickZoomEnable(boolean enable) {
        doubleClickZoomEnable = enable;
    }

    public boolean isDoubleClickZoomEnable() {
        return doubleClickZoomEnable;
    }

    public boolean getDoubleClickZoomEnable() {
        return doubleClickZoomEnable;
    }

    /**
     * Whether to enable continuous animated zoom by scrolling the mouse wheel,
     *                  double-clicking, or selecting from the zoom slider.  This is enabled
     *                  by default, but some maps may wish to turn it off.
     * 
     * @param enable
     */
    public void setContinuouseZoomEnable(boolean enable) {
        continuouseZoomEnable = enable;
    }

    public boolean isContinuouseZoomEnable() {
        return continuouseZoomEnable;
    }

    public boolean getContinuouseZoomEnable() {
        return continuouseZoomEnable;
    }

    //================== center & zoom =====================================================

    /**
     * The map's center property defines the geographical location that
     * appears in the center of the map.
     * 
     * @param point
     */
    public void setCenter(GPoint point) {
        center = point;
    }

    public void setCenter(GPoint point, double zoom) {
        center = point;
        this.zoom = zoom;
    }

    public GPoint getCenter() {
        return center;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public void setZoom(String zoom) {
        // Double.parseDouble trims surrounding whitespace, so " 12 " gives 12.0. Null throws
        // NullPointerException and non-numeric text throws NumberFormatException, leaving the old
        // zoom.
        this.zoom = Double.parseDouble(zoom);
    }

    public double getZoom() {
        return zoom;
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setCenterX(String centerX){
        // The point is created on first use so X and Y can be set in either order. The other
        // coordinate keeps whatever a new GPoint holds.
        if(center == null){
            center = new GPoint();
        }
        // A NumberFormatException here still leaves the newly created point in place.
        center.setX(Double.parseDouble(centerX));
    }
    public void setCenterY(String centerY){
            if(center == null){
            center = new GPoint();
        }
        center.setY(Double.parseDouble(centerY));
    }
    public String getCenterX(){
        // Null when no center exists, so callers can tell an unset center from a coordinate.
        if(center == null){
            return null;
        }
        return String.valueOf(center.getX());
    }
    public String getCenterY(){
        if(center == null){
            return null;
        }
        return String.valueOf(center.getY());
    }
}
