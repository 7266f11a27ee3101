package com.elrorio.framework.galileo.support.components.container.constraint;

/**
 * Border of a border layout: 0 center, 1 west, 2 south, 3 east, 4 north.
 */
public class BorderConstraint extends LayoutConstraint implements BorderConstraintInt {
    private int border;

    public int getBorder() {
        return border;
    }

    public void setBorder(int aBorder) {
        border = aBorder;
    }
}
