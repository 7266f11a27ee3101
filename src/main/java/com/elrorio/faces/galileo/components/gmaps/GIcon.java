package com.elrorio.faces.galileo.components.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GMap
 */
public class GIcon extends WGFUIComponent {

     /**
     * The icon name.
     */
    private String name;

     /**
      * Image URL to display.
      */
    private String image; // the image. The format is https://xxxx.png|gif|jpg or http://xxxx.png|gif|jpg 

    /**
     * Shadow URL to display.
     */
    private String shadow; // the shadow image

    /**
     * Width and Height of image.
      */
    private GPoint iconSize; // width and height of the image in px

    /**
     * Width and Height of shadow.
     */
    private GPoint shadowSize; // width and height of the shadow in px

    /**
     * The "tip" of the icon. Offset distance from left and top edge of image.(0,0)
     */
    private GPoint iconAnchor; // where iconAnchor corresponds to the actual location of the Location on the map. (0, 0) corresponds to the top-left corner of the icon

    /**
     * Offset from the center of the icon where the Info Window will be anchored.
     */
    private GPoint infoWindowAnchor; // the point from which info bubbles for that marker are anchored
    /**
     * Stored and returned only. Nothing in this class reads it.
     */
    private GPoint markerAnchor;

    {
        // Instance initializer runs ahead of every constructor body, so both constructors get the
        // renderer type when a web environment exists.
        if(RendererUtils.hasWebEnvironment()){
        setRendererType("GMapsRenderer");
        }
    }

    public String getFamily() {
        return ("WebGalileoGMaps");
    }

    public GIcon() {

    }

    /**
     *
     * @param image Sets the URL of the marker image to display.
     */
    public GIcon(String image) {
        this();
        // Stored as given. The URL format noted on the field is not checked.
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @param path Sets the URL of the marker image to display.
     */
    public void setImage(String path) {
        this.image = path;
    }

    public String getImage() {
        return image;
    }

    /**
     * 
     * @param path Sets the URL of the marker's shadow image. The shadow image should have the same anchor point
     * as the marker image.
     */
    public void setShadow(String path) {
        this.shadow = path;
    }

    public String getShadow() {
        return shadow;
    }

    /**
     * Sets the width and height of the icon image.
     * @param point
     */
    public void setIconSize(GPoint point) {
        // x holds the width and y the height, in pixels.
        this.iconSize = point;
    }

    public GPoint getIconSize() {
        return iconSize;
    }    

    public void setShadowSize(GPoint point) {
        shadowSize = point;
    }

    public GPoint getShadowSize() {
        return shadowSize;
    }

    /**
     *
     * @param point x - The number of pixels right from the left of the image + y - The number of pixels down from the top of the image to the point
     * on the image that corresponds to the latitude/longitude specified when
     * creating the marker.
     */
    public void setIconAnchor(GPoint point) {
        // For a 20 by 34 pixel image whose tip is the bottom centre, the anchor is (10, 34).
        iconAnchor = point;
    }

    public GPoint getIconAnchor() {
        return iconAnchor;
    }

    public void setInfoWindowAnchor(GPoint point) {
        // Stored as given. Nothing ties it to the icon size.
        infoWindowAnchor = point;
    }

    public GPoint getInfoWindowAnchor() {
        return infoWindowAnchor;
    }

    public GPoint getMarkerAnchor() {
        return markerAnchor;
    }

    public void setMarkerAnchor(GPoint markerAnchor) {
        this.markerAnchor = markerAnchor;
    }
}
