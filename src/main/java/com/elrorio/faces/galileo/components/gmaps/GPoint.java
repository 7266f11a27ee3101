package com.elrorio.faces.galileo.components.gmaps;

/**
 * A point of a map: x latitude and y longitude, or with type 1100 a size in pixels (x width,
 * y height), or with type 1200 a point in pixels.
 */
public class GPoint {

    private double x;
    private double y;
    private int type;

    public GPoint() {
    }

    public GPoint(double x, double y) {
        this(x, y, 0);
    }

    public GPoint(double x, double y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public int getType() {
        return type;
    }
}
