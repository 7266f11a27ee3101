/*
 * Holds four padding values as given: no parsing or unit check, so text such as "5px" or "1em"
 * comes back unchanged.
 */
package com.elrorio.framework.galileo.support.components.container;

import java.io.Serializable;

/**
 * Paddings of a container as CSS lengths; null means unset.
 */
public class Inset implements Serializable {
    /**
     * Each field starts null and stays null until its own setter runs, so any mix of sides can be
     * set.
     */
    private String paddingLeft;
    private String paddingRight;
    private String paddingTop;
    private String paddingBottom;

    public String getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(String aPaddingLeft) {
        paddingLeft = aPaddingLeft;
    }

    public String getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(String aPaddingRight) {
        paddingRight = aPaddingRight;
    }

    public String getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(String aPaddingTop) {
        paddingTop = aPaddingTop;
    }

    public String getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(String aPaddingBottom) {
        paddingBottom = aPaddingBottom;
    }
}
