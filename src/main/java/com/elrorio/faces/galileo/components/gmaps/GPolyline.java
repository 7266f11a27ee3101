/*
 * A line made of ordered GPoint objects, with a color, weight, opacity and a generated script
 * name.
 */
package com.elrorio.faces.galileo.components.gmaps;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through points. A negative weight or opacity means unset.
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GMap
 */
public class GPolyline {

    /**
     * Shared by every instance, so names follow the order of construction: gpolyline0, then
     * gpolyline1, and so on.
     */
    private static int count;

    private String name = "gpolyline" + count++;
    private List points = new ArrayList(); // GPoint
    private String color;
    /**
     * Stays -1, meaning unset, until setWeight is called; opacity works the same way.
     */
    private double weight = -1;
    private double opacity = -1;

    public GPolyline() {
    }

    /**
     * The script variable name, generated.
     */
    public String getName() {
        return name;
    }

    public void addPoint(GPoint point) {
        points.add(point);
    }

    public GPoint getPoint(int index) {
        // An index outside 0 to getPointsCount() - 1 makes List.get throw
        // IndexOutOfBoundsException.
        return (GPoint) points.get(index);
    }

    public int getPointsCount() {
        return points.size();
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }
}
