/*
 * Holds the table-style settings shared by grid layout managers: default horizontal and vertical
 * alignment codes, cell padding, cell spacing, border width and rules, each checked by its setter
 * before it is stored. The String alignment setters convert through SupportUtils to an integer
 * code and then call the integer setter, so both paths share one range check. The getters turn the
 * stored codes back into strings through the same utility. Subclasses supply the row and column
 * counts and inherit the grid renderer type name.
 */
package com.elrorio.faces.galileo.support.container.layout;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.framework.galileo.support.base.SupportUtils;

abstract public class GridBasedLayoutManagerImpl extends LayoutManagerImpl implements GridBasedLayoutManager {
    /**
     * Alignment codes start at 3 and 2; the setters below accept only 1 to 3 for align and 1 to 5
     * for valign.
     */
    protected int fAlign = 3;
    protected int fValign = 2;

    protected int fCellPadding = 0;
    protected int fCellSpacing = 0;
    protected int fBorder = 0;
    /**
     * Starts at -1, outside the 1 to 5 range that setRules accepts, so getRules returns -1 until a
     * value is set and can't be set back to -1 afterwards.
     */
    protected int fRules = -1;

    // Align
    public void setDefaultAlign(final String aAlign) {
        setDefaultAlign(SupportUtils.getAlignCode(aAlign));
    }

    public void setDefaultAlign(int aAlign) {
        // generateNotSupported always throws, so an out-of-range code leaves fAlign unchanged; for
        // example, 0 or 4 throws IllegalArgumentException.
        if (aAlign < 1 || aAlign > 3) generateNotSupported("align");
        fAlign = aAlign;
    }

    public int getDefaultAlignCode() {
        return fAlign;
    }

    public String getDefaultAlign() {
        return SupportUtils.getAlignValue(fAlign);
    }
    
    protected String getInnerRendererType() {
        return "ContainerGridRenderer";
    }


    // Valign
    public void setDefaultValign(final String aValign) {
        setDefaultValign(SupportUtils.getValignCode(aValign));
    }

    public void setDefaultValign(int aValign) {
        if (aValign < 1 || aValign > 5) generateNotSupported("valign");
        fValign = aValign;
    }

    public int getDefaultValignCode() {
        return fValign;
    }

    public String getDefaultValign() {
        return SupportUtils.getValignValue(fValign);
    }

    // CellPadding 
    public void setCellPadding(int aCellPadding) {
        validateValue(aCellPadding, "cellpadding");
        fCellPadding = aCellPadding;
    }

    public int getCellPadding() {
        return fCellPadding;
    }

    public void setCellSpacing(int aCellSpacing) {
        validateValue(aCellSpacing, "cellspacing");
        fCellSpacing = aCellSpacing;
    }

    public int getCellSpacing() {
        return fCellSpacing;
    }

    //  Border
    public int getBorder() {
        return fBorder;
    }

    public void setBorder(int aBorder) {
        validateValue(aBorder, "border");
        fBorder = aBorder;
    }

    //  Rules 
    public int getRules() {
        return fRules;
    }

    public void setRules(int aRules) {
        if (aRules < 1 || aRules > 5) {
            throw new IllegalArgumentException("LayoutManamger: Rules value invalid.");
        } else {
            fRules = aRules;
        }
    }

    // private methods
    private void validateValue(int aValue, final String aName) {
        // Zero passes and only negative values throw, and the exception is IllegalStateException
        // rather than the IllegalArgumentException used for alignment and rules.
        if (aValue < 0) {
            throw new IllegalStateException("LayoutManager: " + aName + " must be positive.");
        }
    }

    private void generateNotSupported(final String aName) {
        throw new IllegalArgumentException("LayoutManager: " + aName + " value not supported.");
    }
    
    public abstract int getCountColumns(BaseFacesContainer aContainer);

    public abstract int getCountRows(BaseFacesContainer aContainer);
}
