/*
 * Read-only description of a chart: one getter hands over the JFreeChart Dataset with the plotted
 * values, and every other getter returns a setting as text, so numbers, flags and colours reach
 * the drawing code unparsed.
 */
package com.elrorio.framework.galileo.components.chart;

import org.jfree.data.general.Dataset;

/**
 * A chart as JFreeChartAdapter draws it. Values are the tag's strings; null means the default.
 */
public interface BaseChart {

    public Dataset getDatasource();

    public String getType();

    public String getOrientation();

    public String getBackground();

    public String getForeground();

    public String getXlabel();

    public String getYlabel();

    /**
     * Height and width come back as text like every other setting, so a caller needing a number
     * must parse it.
     */
    public String getHeight();

    public String getWidth();

    public String getIs3D();

    public String getAntialiasing();

    public String getLegend();

    public String getOutline();

    public String getAlpha();

    public String getDepth();

    public String getStartAngle();

    public String getCircle();

    public String getExplodePersents();

    public String getColors();

    public String getChartTitle();
}
