/*
 * Turns the string attributes of a BaseChart into a JFreeChart chart and a served image.
 * getFreeChartImageSrc calls createChart, which picks a ChartFactory method by type, applies the
 * pie or category settings, then those shared by both. The chart is then written to a PNG whose
 * file name goes into the returned URL. Every attribute is parsed here from text, and a null
 * attribute keeps a set default or the library's own.
 */
package com.elrorio.framework.galileo.support.chart;

import com.elrorio.framework.galileo.components.chart.BaseChart;

import java.awt.Color;
import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;

/**
 * Draws a BaseChart with JFreeChart. Types: pie, ring (PieDataset); bar, stackedbar, line, area,
 * stackedarea (CategoryDataset). The PNG is a temporary file of the session that JFreeChart's
 * DisplayChart servlet serves at /servlet/DisplayChart (see web.xml).
 */
public class JFreeChartAdapter {
    private BaseChart chart;

    public JFreeChartAdapter(BaseChart aChart) {
        chart = aChart;
    }

    /**
     * Saves the chart as a PNG of the chart's width and height (default 400 x 300), fills aInfo
     * with its entities and returns the URL of the image. Outside a request the image is served once.
     */
    public String getFreeChartImageSrc(String aContextPath, ChartRenderingInfo aInfo) throws IOException {
        FacesContext context = FacesContext.getCurrentInstance();
        // getSession(true) creates a session when none exists; without a FacesContext the session
        // stays null.
        HttpSession session = context == null ? null : (HttpSession) context.getExternalContext().getSession(true);
        // Width and height are trimmed and parsed, so non-numeric text throws
        // NumberFormatException.
        String file = ServletUtilities.saveChartAsPNG(createChart(), toInt(chart.getWidth(), 400),
            toInt(chart.getHeight(), 300), aInfo, session);
        // For example a context path "/app" gives "/app/servlet/DisplayChart?filename=" followed
        // by the saved file's name.
        return aContextPath + "/servlet/DisplayChart?filename=" + file;
    }

    private JFreeChart createChart() {
        // Lowercasing lets "Pie" or "STACKEDBAR" match; a null type draws a bar chart.
        String type = chart.getType() == null ? "bar" : chart.getType().toLowerCase();
        // 3D defaults to off and the legend to on.
        boolean is3D = isTrue(chart.getIs3D(), false);
        boolean legend = isTrue(chart.getLegend(), true);
        String title = chart.getChartTitle();
        String[] colors = split(chart.getColors());
        JFreeChart result;
        if (type.equals("pie") || type.equals("ring")) {
            PieDataset data = (PieDataset) chart.getDatasource();
            // A ring chart ignores is3D. The two flags after legend turn tooltips on and URL
            // generation off.
            result = type.equals("ring") ? ChartFactory.createRingChart(title, data, legend, true, false)
                : is3D ? ChartFactory.createPieChart3D(title, data, legend, true, false)
                : ChartFactory.createPieChart(title, data, legend, true, false);
            // The cast holds for all three, as the 3D and ring plots are PiePlot subclasses.
            PiePlot plot = (PiePlot) result.getPlot();
            plot.setCircular(isTrue(chart.getCircle(), true));
            if (chart.getStartAngle() != null) {
                plot.setStartAngle(Double.parseDouble(chart.getStartAngle()));
            }
            if (plot instanceof PiePlot3D && chart.getDepth() != null) {
                ((PiePlot3D) plot).setDepthFactor(Double.parseDouble(chart.getDepth()));
            }
            String[] explode = split(chart.getExplodePersents());
            // Colours and explode values match sections by index; extra entries are ignored and
            // missing ones keep the default, e.g. explode "0, 0.2" pulls out only the second
            // section, by 20% of the radius.
            for (int i = 0; i < data.getItemCount(); i++) {
                if (i < colors.length) {
                    plot.setSectionPaint(data.getKey(i), Color.decode(colors[i]));
                }
                if (i < explode.length) {
                    plot.setExplodePercent(data.getKey(i), Double.parseDouble(explode[i]));
                }
            }
        } else {
            CategoryDataset data = (CategoryDataset) chart.getDatasource();
            // Anything but "horizontal", null included, gives a vertical plot.
            PlotOrientation orientation = "horizontal".equalsIgnoreCase(chart.getOrientation())
                ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL;
            String x = chart.getXlabel();
            String y = chart.getYlabel();
            if (type.equals("bar")) {
                result = is3D ? ChartFactory.createBarChart3D(title, x, y, data, orientation, legend, true, false)
                    : ChartFactory.createBarChart(title, x, y, data, orientation, legend, true, false);
            } else if (type.equals("stackedbar")) {
                result = is3D ? ChartFactory.createStackedBarChart3D(title, x, y, data, orientation, legend, true, false)
                    : ChartFactory.createStackedBarChart(title, x, y, data, orientation, legend, true, false);
            } else if (type.equals("line")) {
                result = is3D ? ChartFactory.createLineChart3D(title, x, y, data, orientation, legend, true, false)
                    : ChartFactory.createLineChart(title, x, y, data, orientation, legend, true, false);
            } else if (type.equals("area")) {
                // Area and stacked area have no 3D form here, so is3D does not apply.
                result = ChartFactory.createAreaChart(title, x, y, data, orientation, legend, true, false);
            } else if (type.equals("stackedarea")) {
                result = ChartFactory.createStackedAreaChart(title, x, y, data, orientation, legend, true, false);
            } else {
                throw new IllegalArgumentException("Unknown chart type: " + type);
            }
            // Every branch above builds a category plot, so getCategoryPlot succeeds.
            CategoryItemRenderer renderer = result.getCategoryPlot().getRenderer();
            // Bar renderers, the 3D and stacked ones included, get flat fills and no shadow in
            // place of the library's default look.
            if (renderer instanceof BarRenderer) {
                ((BarRenderer) renderer).setBarPainter(new StandardBarPainter());
                ((BarRenderer) renderer).setShadowVisible(false);
            }
            for (int i = 0; i < colors.length; i++) {
                // Colour i goes to series i, e.g. "#FF0000,#0000FF" colours the first two series
                // red and blue.
                renderer.setSeriesPaint(i, Color.decode(colors[i]));
            }
        }
        Plot plot = result.getPlot();
        if (chart.getBackground() != null) {
            // Background colours the whole chart, foreground the plot area inside it.
            result.setBackgroundPaint(Color.decode(chart.getBackground()));
        }
        if (chart.getForeground() != null) {
            plot.setBackgroundPaint(Color.decode(chart.getForeground()));
        }
        if (chart.getAlpha() != null) {
            // Alpha is a float, 0.0 transparent to 1.0 opaque, applied to the plotted data.
            plot.setForegroundAlpha(Float.parseFloat(chart.getAlpha()));
        }
        plot.setOutlineVisible(isTrue(chart.getOutline(), true));
        result.setAntiAlias(isTrue(chart.getAntialiasing(), true));
        return result;
    }

    private static boolean isTrue(String aValue, boolean aDefault) {
        // Only "true" in any case is true, so "yes" or "1" count as false.
        return aValue == null ? aDefault : Boolean.valueOf(aValue).booleanValue();
    }

    private static int toInt(String aValue, int aDefault) {
        return aValue == null ? aDefault : Integer.parseInt(aValue.trim());
    }

    private static String[] split(String aValue) {
        // Spaces around commas are dropped, so " a , b " gives "a" and "b"; null gives an empty
        // array.
        return aValue == null ? new String[0] : aValue.trim().split("\\s*,\\s*");
    }
}
