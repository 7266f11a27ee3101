/*
 * Renders a map component as a Google Maps API fragment: a script tag that loads the API with the
 * map's key, an empty div to hold the map, and an init script. The init script defines a function
 * named initGMap plus the map's variable name and registers it with attachOnLoad. That function
 * creates a GMap2 on the div and then adds, in this order, interaction settings, controls, center
 * and zoom, icons, polylines, markers, info windows, XML downloads and map event listeners. Each
 * private helper returns one JavaScript fragment as a string, which renderGMap concatenates;
 * renderGPoint builds every point and size expression.
 */
package com.elrorio.faces.galileo.renderers.gmaps;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.gmaps.GControl;
import com.elrorio.faces.galileo.components.gmaps.GIcon;
import com.elrorio.faces.galileo.components.gmaps.GInfoWindow;
import com.elrorio.faces.galileo.components.gmaps.GInfoWindowTab;
import com.elrorio.faces.galileo.components.gmaps.GMap;
import com.elrorio.faces.galileo.components.gmaps.GMarker;
import com.elrorio.faces.galileo.components.gmaps.GPoint;
import com.elrorio.faces.galileo.components.gmaps.GPolyline;
import com.elrorio.faces.galileo.renderers.base.BaseFacesRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class GMapsRenderer extends BaseFacesRenderer {

    /**
     * Returns null for a null point; otherwise returns a constructor call chosen by the point's
     * type, with x then y as arguments.
     */
    private String renderGPoint(GPoint point) {
        if (point == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        switch (point.getType()) {
            // Type 1100 means a size, 1200 a pixel point, and every other type a coordinate. E.g.
            // (32, 32) becomes "new GSize(32, 32)" for 1100, "new GPoint(32, 32)" for 1200,
            // otherwise "new GLatLng(32, 32)".
            case 1100: // size point
                buffer.append("new GSize(");
                break;
            case 1200: // pixel point
                buffer.append("new GPoint(");
                break;
            default:
                buffer.append("new GLatLng(");
        }

        buffer.append(point.getX());
        buffer.append(", ");
        buffer.append(point.getY());
        buffer.append(')');

        return buffer.toString();
    }

    private String renderGControl(GControl control, String varName) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(varName);
        buffer.append(".addControl(");
        buffer.append(control.getDefinition());
        // The position argument is added only with a position above zero and a size. For example,
        // a size (10, 10) of type 1100 gives map.addControl(def, new GControlPosition(pos, new
        // GSize(10, 10)));. Otherwise only the definition is passed.
        if (control.getPosition() > 0 && null != control.getSize()) {
            buffer.append(", new GControlPosition(");
            buffer.append(control.getPositionString());
            buffer.append(", ");
            buffer.append(renderGPoint(control.getSize()));
            buffer.append(')');
        }
        buffer.append(");\n");
        return buffer.toString();
    }

    /**
     * Each of the four settings is written as an explicit enable or disable call, so none is left
     * to the map's defaults.
     */
    private String enableGMapProperties(GMap map, String varName) {
        StringBuffer buffer = new StringBuffer("");
        buffer.append(varName);
        if (map.isDraggingEnable()) {
            buffer.append(".enableDragging();");
        } else {
            buffer.append(".disableDragging();");
        }
        buffer.append('\n');

        buffer.append(varName);
        if (map.isInfoWindowEnable()) {
            buffer.append(".enableInfoWindow();");
        } else {
            buffer.append(".disableInfoWindow();");
        }
        buffer.append('\n');

        buffer.append(varName);
        if (map.isDoubleClickZoomEnable()) {
            buffer.append(".enableDoubleClickZoom();");
        } else {
            buffer.append(".disableDoubleClickZoom();");
        }
        buffer.append('\n');

        buffer.append(varName);
        if (map.isContinuouseZoomEnable()) {
            buffer.append(".enableContinuousZoom();");
        } else {
            buffer.append(".disableContinuousZoom();");
        }
        buffer.append('\n');

        return buffer.toString();
    }

    private String renderGEventHandler(String eventName, String handler, String varName) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("GEvent.addListener(");
        buffer.append(varName);
        buffer.append(", \"");
        // The event name is lower-cased, so onClick and CLICK both register onclick and click
        // respectively as lower case; the handler is inserted as a raw JavaScript expression, such
        // as a function name or a function literal.
        buffer.append(eventName.toLowerCase());
        buffer.append("\", ");
        buffer.append(handler);
        buffer.append(");\n");
        return buffer.toString();
    }

    private String renderGInfoWindowTab(GInfoWindowTab tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("new GInfoWindowTab(\"");
        buffer.append(tab.getTabName());
        buffer.append("\", \"");
        buffer.append(tab.getTabContent());
        // Name and content go inside double quotes as given; every tab ends with a comma, the last
        // one in the array included.
        buffer.append("\"),\n");
        return buffer.toString();
    }

    // window includes tabs; without tabs, its content, or when it has none the
    // function with name specified in <code>functionName</code>.
    private String renderGInfoWindow(GInfoWindow window, String varName, int index) {
        StringBuffer buffer = new StringBuffer();
        // The variable name joins a prefix, the map variable and the window's index: map1 with
        // index 0 gives context_map10 without tabs, or infoTabs_map10 with tabs.
        String name = (window.getTabCount() > 0 ? "infoTabs_" : "context_") + varName + index;
        String open = (window.getTabCount() > 0 ? "openInfoWindowTabsHtml(" : "openInfoWindowHtml(");
        if (window.getTabCount() > 0) {
            buffer.append("var ").append(name);
            buffer.append(" = [\n");
            for (int i = 0; i < window.getTabCount(); i++) {
                buffer.append(renderGInfoWindowTab(window.getTab(i)));
            }
            buffer.append("];\n");
        } else {
            buffer.append("var ").append(name);
            buffer.append(" = ");
            // bracketString turns the content into a string literal; with no content, the function
            // name is written unquoted, so the variable refers to that function.
            buffer.append(window.getContent() != null ? RenderingUtils.bracketString(window.getContent()) : window.getFunctionName());
            buffer.append(";\n");
        }
        // A marker's window opens when its marker is clicked, a window with a center at once.
        if (window.getMarker() != null) {
            String marker = window.getMarker().getName();
            // The listener is attached to the marker's variable, so that marker must already be
            // declared earlier in the generated script.
            buffer.append(renderGEventHandler("click", "function() { " + marker + "." + open + name + "); }", marker));
        } else if (window.getCenter() != null) {
            // For a coordinate center this gives e.g. map1.openInfoWindowHtml(new GLatLng(1, 2),
            // context_map10);. With neither a marker nor a center, the variable is declared but
            // nothing opens.
            buffer.append(varName).append('.').append(open).append(renderGPoint(window.getCenter()));
            buffer.append(", ").append(name).append(");\n");
        }
        return buffer.toString();
    }

    private String renderGIcon(GIcon icon) {
        StringBuffer buffer = new StringBuffer();
        String iconVarName = icon.getName();
        buffer.append("var ");
        buffer.append(iconVarName);
        buffer.append(" = new GIcon();\n");
        // Image and shadow are written as bracketed strings; the two sizes and two anchors are
        // written as renderGPoint expressions.
        buffer.append(RenderingUtils.getVarPropertyBracket(iconVarName, "image", icon.getImage()));
        buffer.append(RenderingUtils.getVarPropertyBracket(iconVarName, "shadow", icon.getShadow()));
        buffer.append(RenderingUtils.getVarProperty(iconVarName, "iconSize", renderGPoint(icon.getIconSize())));
        buffer.append(RenderingUtils.getVarProperty(iconVarName, "shadowSize", renderGPoint(icon.getShadowSize())));
        buffer.append(RenderingUtils.getVarProperty(iconVarName, "iconAnchor", renderGPoint(icon.getIconAnchor())));
        buffer.append(RenderingUtils.getVarProperty(iconVarName, "infoWindowAnchor", renderGPoint(icon.getInfoWindowAnchor())));
        return buffer.toString();
    }

    private String renderGPolyline(GPolyline polyline, String varName) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("var ");
        buffer.append(polyline.getName());
        buffer.append(" = new GPolyline([\n");
        for (int i = 0; i < polyline.getPointsCount(); i++) {
            buffer.append('\t');
            buffer.append(renderGPoint(polyline.getPoint(i)));
            buffer.append(",\n");
        }
        // The optional arguments are positional: color, weight, opacity. A left-out earlier one is
        // passed as null so later ones keep their slots. The color is appended as is, without added quotes.
        buffer.append(']');
        // A negative weight or opacity counts as absent. With no color, weight 3 and opacity -1,
        // the call ends ], null, 3);. With only opacity 0.5, it ends ], null, null, 0.5);.
        if (null != polyline.getColor()) {
            buffer.append(", ");
            buffer.append(polyline.getColor());
        } else if (polyline.getWeight() >= 0 || polyline.getOpacity() >= 0) {
            buffer.append(", null");
        }
        if (polyline.getWeight() >= 0) {
            buffer.append(", ");
            buffer.append(polyline.getWeight());
        } else if (polyline.getOpacity() >= 0) {
            buffer.append(", null");
        }
        if (polyline.getOpacity() >= 0) {
            buffer.append(", ");
            buffer.append(polyline.getOpacity());
        }
        buffer.append(");\n");
        // The line is first declared as a variable and then added to the map as an overlay.
        buffer.append(varName);
        buffer.append(".addOverlay(");
        buffer.append(polyline.getName());
        buffer.append(");\n");

        return buffer.toString();
    }

    private String renderGXmlHandler(String fileName, String handler) {
        StringBuffer buffer = new StringBuffer();
        // The file name is quoted as given, and the handler is passed as the callback that
        // receives the downloaded data.
        buffer.append("GDownloadUrl(\"");
        buffer.append(fileName);
        buffer.append("\", ");
        buffer.append(handler);
        buffer.append(");\n");
        return buffer.toString();
    }

    private String renderGMarker(GMarker marker, String varName) {
        StringBuffer buffer = new StringBuffer();
        if (marker.getIcon() != null) {
            // An unnamed icon is named after its marker, so marker m1 gets m1_icon. The name is
            // stored on the icon component and stays there for later renders.
            if (marker.getIcon().getName() == null)
                marker.getIcon().setName(marker.getName() + "_icon");
            buffer.append(renderGIcon(marker.getIcon()));
        }
        buffer.append("var ");
        buffer.append(marker.getName());
        buffer.append(" = new GMarker(");
        buffer.append(renderGPoint(marker.getPoint()));
        // An icon name takes precedence over the inline icon, which is still declared above even
        // when it goes unused.
        if (marker.getIconName() != null) {
            buffer.append(", ").append(marker.getIconName());

        } else if (marker.getIcon() != null) {
            buffer.append(", ").append(marker.getIcon().getName());
        }
        buffer.append(");\n");
        String eventHandler, eventName;
        // Marker listeners are registered before the marker is added to the map as an overlay.
        for (Iterator i = marker.getEventHandlerKeys(); i.hasNext();) {
            eventName = (String) i.next();
            eventHandler = marker.getEventHandler(eventName);
            buffer.append(renderGEventHandler(eventName, eventHandler, marker.getName()));
        }
        buffer.append(varName);
        buffer.append(".addOverlay(");
        buffer.append(marker.getName());
        buffer.append(");\n");
        return buffer.toString();
    }

    private String renderGMap(GMap map) {
        StringBuffer buffer = new StringBuffer();
        // The script variable name serves both as the map variable and as part of the init
        // function name; map1 gives initGMapmap1, so each map gets its own function.
        String varName = ((WGFUIComponent) map).getVarName();

        buffer.append(RenderingUtils.createJScriptBeginTag());
        buffer.append("function initGMap").append(varName).append("() {\n");
        // Everything below runs only when GBrowserIsCompatible returns true. The map variable is
        // local to the init function, as are the icons, lines and markers declared in it.
        buffer.append("if (GBrowserIsCompatible()) {\n");
        buffer.append("var ");
        buffer.append(varName);
        buffer.append(" = new GMap2(document.getElementById(");
        buffer.append(RenderingUtils.bracketString(map.getId()));
        buffer.append("));\n");
        buffer.append(enableGMapProperties(map, varName));
        for (int i = 0; i < map.getControlCount(); i++) {
            buffer.append(renderGControl(map.getControl(i), varName));
        }

        if (null != map.getCenter()) {
            buffer.append(varName);
            buffer.append(".setCenter(");
            buffer.append(renderGPoint(map.getCenter()));
            // The arguments are positional, so zoom is added only when it is zero or above, and
            // the map type only together with a zoom. For example, a coordinate center (1, 2) with
            // zoom 5 and no type gives setCenter(new GLatLng(1, 2), 5).
            if (map.getZoom() >= 0) {
                buffer.append(", ");
                buffer.append(map.getZoom());
                if (map.getMapType() != null) {
                    buffer.append(", ");
                    buffer.append(map.getMapType());
                }
            }
            buffer.append(");\n");
        }

        // Map-level icons are declared before the markers, so a marker's icon name can refer to a
        // variable declared here.
        for (int i = 0; i < map.getIconsCount(); i++) {
            buffer.append(renderGIcon(map.getIcont(i)));
        }
        for (int i = 0; i < map.getPolylinesCount(); i++) {
            buffer.append(renderGPolyline(map.getPolyline(i), varName));
        }
        for (int i = 0; i < map.getMarkersCount(); i++) {
            buffer.append(renderGMarker(map.getMarker(i), varName));
        }
        // Info windows follow the markers they open on.
        for (int i = 0; i < map.getInfoWindowsCount(); i++) {
            buffer.append(renderGInfoWindow(map.getInfoWindow(i), varName, i));
        }

        String xmlFile, handler;
        // Each key is a file to download, and its value is the handler for that file.
        for (Iterator iterator = map.getXmlHandlerKeys(); iterator.hasNext();) {
            xmlFile = (String) iterator.next();
            handler = map.getXmlHandler(xmlFile);
            buffer.append(renderGXmlHandler(xmlFile, handler));
        }

        String eventName;
        for (Iterator iterator = map.getEventHandlerKeys(); iterator.hasNext();) {
            eventName = (String) iterator.next();
            handler = map.getEventHandler(eventName);
            buffer.append(renderGEventHandler(eventName, handler, varName));
        }


        buffer.append("}\n");
        buffer.append("}\n");
        // The init function runs at page load through attachOnLoad, so the div written before this
        // script already exists when getElementById looks for it.
        buffer.append("attachOnLoad(initGMap").append(varName).append(");\n");
        buffer.append(RenderingUtils.createJScriptEndTag());
        return buffer.toString();
    }

    /**
     * The empty container's id matches the one renderGMap passes to getElementById; class and
     * style attributes appear only when they are set.
     */
    private String renderGMapControl(GMap map) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<div id=");
        buffer.append(RenderingUtils.bracketString(map.getId()));
        if (null != ((WGFUIComponentBase) map).getStyleClass()) {
            buffer.append(" class=\"");
            buffer.append(((WGFUIComponentBase) map).getStyleClass());
            buffer.append('"');
        }
        if (null != ((WGFUIComponentBase) map).getStyle()) {
            buffer.append(" style=\"");
            buffer.append(((WGFUIComponentBase) map).getStyle());
            buffer.append('"');
        }
        buffer.append("></div>");
        return buffer.toString();
    }

    protected String getComponentType() {
        return null;
    }

    public void encodeBegin(FacesContext context, UIComponent uiComponent) throws IOException {
        super.encodeBegin(context, uiComponent);
        GMap map = (GMap) uiComponent;
        // The map key is appended to the script URL as is. The context parameter gmapsScriptAddress
        // replaces the address; one starting with "/" is taken within this application.
        String address = context.getExternalContext().getInitParameter("gmapsScriptAddress");
        if (address != null && address.startsWith("/")) {
            address = context.getExternalContext().getRequestContextPath() + address;
        }
        // With a parameter of /js/maps?key= and context path /app, the result is /app/js/maps?key=
        // followed by the map key; an address not starting with "/" is used unchanged.
        String src = new StringBuffer(address != null ? address : "http://maps.google.com/maps?file=api&v=2&key=").append(map.getKey()).toString();
        Writer out = context.getResponseWriter();
        out.write(RenderingUtils.createJScriptBeginTag(src));
        out.write(RenderingUtils.createJScriptEndTag());
    }

    public void encodeEnd(FacesContext context, UIComponent uiComponent) throws IOException {
        // The placeholder div is written before the init script that looks it up.
        super.encodeEnd(context, uiComponent);
        Writer out = context.getResponseWriter();
        GMap map = (GMap) uiComponent;
        out.write(renderGMapControl(map));
        out.write(renderGMap(map));
    }
}
