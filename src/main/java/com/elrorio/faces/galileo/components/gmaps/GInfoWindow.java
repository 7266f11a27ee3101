/*
 * Holds the settings of one map info window: an ordered list of tabs, its content, the marker it
 * opens on, a center point and a function name. The class only stores these values.
 */
package com.elrorio.faces.galileo.components.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GMap
 */
public class GInfoWindow extends WGFUIComponent{

    /**
     * Only addTab puts entries in this list, so the cast in getTab holds; tabs keep their
     * insertion order.
     */
    private List tabs = new ArrayList(); //GInfoWindowTab
    private String functionName;
    private GPoint center;

    /**
     * The value of content must be quoted.
     */
    private String content;

    /**
     * A map's marker to open InfoWindow.
     */
    private GMarker marker;

    {
        // The renderer type is set only when a web environment is present; otherwise the base
        // class keeps its own setting.
        if(RendererUtils.hasWebEnvironment()){
        setRendererType("GMapsRenderer");
        }
    }

    public String getFamily() {
        return ("WebGalileoGMaps");
    }

    public GInfoWindow() {
    }

//===================== tabs

    public void addTab(GInfoWindowTab tab) {
        tabs.add(tab);
    }

    public GInfoWindowTab getTab(int index) {
        // An index outside 0 to getTabCount() - 1 throws IndexOutOfBoundsException.
        return (GInfoWindowTab) tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

//===================== functionName

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

//===================== center

    public GPoint getCenter() {
        return center;
    }

    public void setCenter(GPoint center) {
        this.center = center;
    }

//===================== content

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

//===================== marker

    public GMarker getMarker() {
        return marker;
    }

    public void setMarker(GMarker marker) {
        this.marker = marker;
    }

}
