/*
 * Immutable inclusive range of two int indexes, used by the selection model to select or remove
 * runs.
 */
package com.elrorio.framework.galileo.components.listmodel;

import java.io.Serializable;

/**
 * A closed range of indexes, top <= bottom.
 */
public class Interval implements Serializable {
    private int top;
    private int bottom;

    public Interval(int aIndex) {
        this(aIndex, aIndex);
    }

    /**
     * Orders the ends itself: Interval(5, 2) gives top 2, bottom 5.
     */
    public Interval(int aTop, int aBottom) {
        top = Math.min(aTop, aBottom);
        bottom = Math.max(aTop, aBottom);
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
