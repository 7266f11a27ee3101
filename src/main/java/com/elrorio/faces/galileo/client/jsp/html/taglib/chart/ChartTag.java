package com.elrorio.faces.galileo.client.jsp.html.taglib.chart;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

/**
 * <p>ChartTag class is used to create Chart component</p>
 */

public class ChartTag extends BaseTag {

    /**
     * Returns component type for Chart
     *
     * @return component type
     */
    public String getComponentType() {
        // The name is returned as a fixed literal. The JSF tag uses it to create the component, so
        // it must match the type the Chart component is registered under.
        return "ChartComponent";
    }

    /**
     * Returns renderer type for Chart
     *
     * @return renderer type
     */
    public String getRendererType() {
        // Checked on every call. Without a web environment the tag falls back to "DefaultRenderer"
        // instead of the chart renderer.
        return (RendererUtils.hasWebEnvironment()) ? "ChartComponentRenderer" :
                "DefaultRenderer";
    }


    /**
     * Sets datasource string
     *
     * @param datasource string
     */
    public void setDatasource(String datasource) {
        // Every setter here stores the raw string under a key equal to its property name. Nothing
        // is parsed or checked, so a height of "abc" is accepted at this point.
        setAttribute("datasource", datasource);
    }

    /**
     * Sets type string
     *
     * @param type string
     */
    public void setType(String type) {
        setAttribute("type", type);
    }

    /**
     * Sets orientation string
     *
     * @param orientation string
     */
    public void setOrientation(String orientation) {
        setAttribute("orientation", orientation);
    }

    /**
     * Sets background string
     *
     * @param background string
     */
    public void setBackground(String background) {
        setAttribute("background", background);
    }

    /**
     * Sets foreground string
     *
     * @param foreground string
     */
    public void setForeground(String foreground) {
        setAttribute("foreground", foreground);
    }

    /**
     * Sets xlabel string
     *
     * @param xlabel string
     */
    public void setXlabel(String xlabel) {
        setAttribute("xlabel", xlabel);
    }

    /**
     * Sets ylabel string
     *
     * @param ylabel string
     */
    public void setYlabel(String ylabel) {
        setAttribute("ylabel", ylabel);
    }

    /**
     * Sets height string
     *
     * @param height string
     */
    public void setHeight(String height) {
        setAttribute("height", height);
    }

    /**
     * Sets width string
     *
     * @param width string
     */
    public void setWidth(String width) {
        setAttribute("width", width);
    }

    /**
     * Sets is3D string
     *
     * @param is3D string
     */
    public void setIs3D(String is3D) {
        // The key keeps the capital D, "is3D". It must match exactly for the value to be found
        // again under this name.
        setAttribute("is3D", is3D);
    }

    /**
     * Sets antialiasing string
     *
     * @param antialiasing string
     */
    public void setAntialiasing(String antialiasing) {
        setAttribute("antialiasing", antialiasing);
    }

    /**
     * Sets legend string
     *
     * @param legend string
     */
    public void setLegend(String legend) {
        setAttribute("legend", legend);
    }

    /**
     * Sets outline string
     *
     * @param outline string
     */
    public void setOutline(String outline) {
        setAttribute("outline", outline);
    }

    /**
     * Sets alpha string
     *
     * @param alpha string
     */
    public void setAlpha(String alpha) {
        setAttribute("alpha", alpha);
    }

    /**
     * Sets depth string
     *
     * @param depth string
     */
    public void setDepth(String depth) {
        setAttribute("depth", depth);
    }

    /**
     * Sets startAngle string
     *
     * @param startAngle string
     */
    public void setStartAngle(String startAngle) {
        setAttribute("startAngle", startAngle);
    }

    /**
     * Sets circle string
     *
     * @param circle string
     */
    public void setCircle(String circle) {
        setAttribute("circle", circle);
    }

    /**
     * Sets persents for explode string
     *
     * @param explodePersents string
     */
    public void setExplodePersents(String explodePersents) {
        // The key is spelled "explodePersents", matching the setter name. JSP maps the tag
        // attribute to this setter by name, so renaming only one side breaks the link.
        setAttribute("explodePersents", explodePersents);
    }

    /**
     * Sets colors string
     *
     * @param colors string
     */
    public void setColors(String colors) {
        setAttribute("colors", colors);
    }

    /**
     * Sets alt string
     *
     * @param alt string
     */
    public void setAlt(String alt) {
        setAttribute("alt", alt);
    }

    /**
     * Sets chartTitle string
     *
     * @param chartTitle string
     */
    public void setChartTitle(String chartTitle) {
        setAttribute("chartTitle", chartTitle);
    }

    /**
     * Sets onClick string
     *
     * @param onClick string
     */
    public void setOnClick(String onClick) {
        // Event handler values are stored verbatim as script text. They use camel-case keys such
        // as "onClick", not lower-case HTML names.
        setAttribute("onClick", onClick);
    }

    /**
     * Sets onDblClick string
     *
     * @param onDblClick string
     */
    public void setOnDblClick(String onDblClick) {
        setAttribute("onDblClick", onDblClick);
    }

    /**
     * Sets onMouseDown string
     *
     * @param onMouseDown string
     */
    public void setOnMouseDown(String onMouseDown) {
        setAttribute("onMouseDown", onMouseDown);
    }

    /**
     * Sets onMouseUp string
     *
     * @param onMouseUp string
     */
    public void setOnMouseUp(String onMouseUp) {
        setAttribute("onMouseUp", onMouseUp);
    }

    /**
     * Sets onMouseOver string
     *
     * @param onMouseOver string
     */
    public void setOnMouseOver(String onMouseOver) {
        setAttribute("onMouseOver", onMouseOver);
    }

    /**
     * Sets onMouseMove string
     *
     * @param onMouseMove string
     */
    public void setOnMouseMove(String onMouseMove) {
        setAttribute("onMouseMove", onMouseMove);
    }

    /**
     * Sets onMouseOut string
     *
     * @param onMouseOut string
     */
    public void setOnMouseOut(String onMouseOut) {
        setAttribute("onMouseOut", onMouseOut);
    }

    /**
     * Sets onKeyPress string
     *
     * @param onKeyPress string
     */
    public void setOnKeyPress(String onKeyPress) {
        setAttribute("onKeyPress", onKeyPress);
    }

    /**
     * Sets onKeyDown string
     *
     * @param onKeyDown string
     */
    public void setOnKeyDown(String onKeyDown) {
        setAttribute("onKeyDown", onKeyDown);
    }

    /**
     * Sets onKeyUp string
     *
     * @param onKeyUp string
     */
    public void setOnKeyUp(String onKeyUp) {
        setAttribute("onKeyUp", onKeyUp);
    }

    /**
     * Sets output string
     *
     * @param output string
     */
    public void setOutput(String output) {
        setAttribute("output", output);
    }

    /**
     * Sets usemap string
     *
     * @param usemap string
     */
    public void setUsemap(String usemap) {
        setAttribute("usemap", usemap);
    }
	
	/**
	 * Sets the ajaxEnabled string
	 * @param enabled to set
	 */
	public void setAjaxEnabled(String enabled) {
		// Stored as a string like the other attributes, not as a boolean.
		setAttribute("ajaxEnabled", enabled);
	}
	
	/**
	 * Sets the ajaxListener string
	 * @param listener to set
	 */
	public void setAjaxListener(String listener) {
		setAttribute("ajaxListener", listener);
	}
	
	/**
	 * Sets the ajaxClientHandler string
	 * @param handler to set
	 */
	public void setAjaxClientHandler(String handler) {
		setAttribute("ajaxClientHandler", handler);
	}
    
	/**
	 * Sets the attribute ajaxTargetElement to the given target ID
	 * @param targetElementId the ID of the target element
	 */
	public void setAjaxTargetElement(String targetElementId) {
		// The parameter is an element id, but it is stored under "ajaxTargetElement".
		setAttribute("ajaxTargetElement", targetElementId);
	}
}
