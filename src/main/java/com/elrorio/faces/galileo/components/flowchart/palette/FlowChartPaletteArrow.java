/*
 * Palette entry whose canvas component type is the canvas arrow's class name.
 */
package com.elrorio.faces.galileo.components.flowchart.palette;

public class FlowChartPaletteArrow extends FlowChartPaletteItem {
    public String getCanvasComponentType() {
        return "com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasArrow";
    }
}
