/*
 * Adds an int border code to the layout constraint methods.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface BorderConstraintInt extends LayoutConstraintInt {
    int getBorder();

    void setBorder(int aBorder);
}
