/*
 * Keeps alignments as int codes and converts through SupportUtils: string setters store the code
 * for the text, and string getters return the text for the stored code.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.Constraint;

/**
 * Cell alignment and size of a component in a grid layout; -1 and null mean unset.
 */
public class LayoutConstraint implements Constraint, LayoutConstraintInt {
    /**
     * Starts at -1, for which getAlign returns null; setAlign("Left") stores 3, and unknown text
     * stores -1 again.
     */
    private int align = -1;
    private int valign = -1;
    private String width;
    private String height;

    public String getAlign() {
        return SupportUtils.getAlignValue(align);
    }

    public int getAlignCode() {
        return align;
    }

    public void setAlign(String aAlign) {
        align = SupportUtils.getAlignCode(aAlign);
    }

    /**
     * Stores the code without a check; one outside 1 to 3 makes getAlign return null.
     */
    public void setAlign(int aAlign) {
        align = aAlign;
    }

    public String getValign() {
        return SupportUtils.getValignValue(valign);
    }

    public int getValignCode() {
        return valign;
    }

    public void setValign(String aValign) {
        valign = SupportUtils.getValignCode(aValign);
    }

    /**
     * Likewise unchecked; codes outside 1 to 5 make getValign return null.
     */
    public void setValign(int aValign) {
        valign = aValign;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String aWidth) {
        width = aWidth;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String aHeight) {
        height = aHeight;
    }
}
