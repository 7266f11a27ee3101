/*
 * Tag handler for the PanelBar component: it reports the PanelBar component type and the
 * PanelBarRenderer renderer type, and each of its eight setters forwards one JSP attribute value
 * to the inherited setAttribute. Beyond that it keeps no state, so any storing or checking of the
 * values happens in BaseTag.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.panelbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

public class PanelBarTag extends BaseTag {

    @Override
    public String getComponentType() {
        return "PanelBar";
    }

    @Override
    public String getRendererType() {
        return "PanelBarRenderer";
    }

    @SuppressWarnings("unused")
	public void setOrientation(String orientation) {
        setAttribute("orientation", orientation);
    }

    @SuppressWarnings("unused")
	public void setHeaderPosition(String headerPosition) {
        setAttribute("headerPosition", headerPosition);
    }

    /**
     * The opened, closed and hover header settings come as inline-style and style-class pairs, and
     * each of the six setters uses its own key.
     */
    @SuppressWarnings("unused")
	public void setOpenedPanelHeaderStyle(String style){
        setAttribute("openedPanelHeaderStyle", style);
    }

    @SuppressWarnings("unused")
	public void setClosedPanelHeaderStyle(String style){
        setAttribute("closedPanelHeaderStyle", style);
    }

    @SuppressWarnings("unused")
	public void setHoverHeaderStyle(String style){
        setAttribute("hoverHeaderStyle", style);
    }

    @SuppressWarnings("unused")
	public void setOpenedPanelHeaderClass(String styleClass){
        setAttribute("openedPanelHeaderClass", styleClass);
    }

    @SuppressWarnings("unused")
	public void setClosedPanelHeaderClass(String styleClass){
        setAttribute("closedPanelHeaderClass", styleClass);
    }

    @SuppressWarnings("unused")
	public void setHoverHeaderClass(String styleClass){
        setAttribute("hoverHeaderClass", styleClass);
    }

}
