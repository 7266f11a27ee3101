package com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout;

import com.elrorio.faces.galileo.support.container.layout.GridBasedLayoutManager;
import com.elrorio.framework.galileo.support.base.SupportUtils;

/** The <code>GridBasedLayoutSupported</code> provides methods for obtaining or
 * specifying different grid's properties, like grid's horizontal alignment, grid's
 * vertical alignment, indents. This information will be used for generation
 * a corresponding HTML-code.
 *
 */
public class GridBasedLayoutSupported extends LayoutSupportedImpl {

    /**
     * Subclasses pass a class implementing GridBasedLayoutManager; any other class fails only when
     * a grid getter or setter casts it.
     */
    public GridBasedLayoutSupported(Class aClassLayoutManager) {
        super(aClassLayoutManager);
    }

    protected GridBasedLayoutManager getGridBasedLayoutManager() {
        return (GridBasedLayoutManager) getLayoutManager();
    }

    /** Sets a horizontal alignment of cells by default.
     * @param aDefaultAlign a horizontal alignment.
     */
    public void setDefaultAlign(String aDefaultAlign) {
        validateValue(aDefaultAlign, "Default align");

        // The name is first checked for null or empty, then mapped to a code; a negative code is
        // rejected, so the manager only ever receives a non-negative alignment code.
        int align = SupportUtils.getAlignCode(aDefaultAlign);
        validateValue(align, "align");

        getGridBasedLayoutManager().setDefaultAlign(align);
    }

    /** Returns the current default horizontal alignment of cells of grid.
     * @return the current default horizontal alignment of cells of grid.
     */
    public String getDefaultAlign() {
        return SupportUtils.getAlignValue(getGridBasedLayoutManager().getDefaultAlignCode());
    }

    /** Sets a vertical alignment of cells by default.
     * @param aDefaultValign a vertical alignment.
     */
    public void setDefaultValign(String aDefaultValign) {
        validateValue(aDefaultValign, "Default valign");

        int valign = SupportUtils.getValignCode(aDefaultValign);
        validateValue(valign, "valign");

        getGridBasedLayoutManager().setDefaultValign(valign);
    }

    /** Returns the current default vertical alignment of cells of grid.
     * @return the current default vertical alignment of cells of grid.
     */
    public String getDefaultValign() {
        return SupportUtils
            .getValignValue(getGridBasedLayoutManager().getDefaultValignCode());
    }

    /** Sets the amount of space (in pixels) between the contents of a cell
     * and the cell's boundaries.
     * @param aCellPadding the amount of space (in pixels).
     */
    public void setCellPadding(String aCellPadding) {
        // Rules shared by padding, spacing and border: null or empty text fails, non-numeric or
        // out-of-int text such as "abc" or "3000000000" fails with IllegalArgumentException, and
        // negatives such as "-1" fail; zero is accepted.
        validateValue(aCellPadding, "cellpadding");
        try {
            int cellPadding = Integer.parseInt(aCellPadding);
            validateValue(cellPadding, "cellpadding");

            getGridBasedLayoutManager().setCellPadding(cellPadding);
        }
        catch (NumberFormatException e) {
            // Rewrapped with the parse message; the IllegalArgumentException from validateValue is
            // not caught here, since it is the parent type, not a NumberFormatException.
            throw new IllegalArgumentException(e.toString());
        }
    }

    /**
     * Specifies the amount of space (in pixels) between the top of a cell
     * and the contents of a cell.
     * @return the cell padding value.
     */
    public String getCellPadding() {
        // Returns the number as text, e.g. 4 becomes "4"; the setter accepts that text back.
        return String.valueOf(getGridBasedLayoutManager().getCellPadding());
    }

    /** Sets the amount of space (in pixels) between a cell border
     * and the contents of the cells.
     * @param aCellSpacing the amount of space (in pixels).
     */
    public void setCellSpacing(String aCellSpacing) {
        validateValue(aCellSpacing, "cellspacing");
        try {
            int cellSpacing = Integer.parseInt(aCellSpacing);
            validateValue(cellSpacing, "cellspacing");

            getGridBasedLayoutManager().setCellSpacing(cellSpacing);
        }
        catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /** Specifies the amount of space (in pixels) between a cell border
     * and the contents of the cell.
     * @return the current value of cell spacing.
     */
    public String getCellSpacing() {
        return String.valueOf(getGridBasedLayoutManager().getCellSpacing());
    }

    /** Sets the border width of grid.
     * @param aBorder border width of grid
     */
    public void setBorder(String aBorder) {
        validateValue(aBorder, "border");

        try {
            int border = Integer.parseInt(aBorder);
            validateValue(border, "border");

            // Only reached after the parse and sign checks, so the manager never receives a
            // negative border.
            getGridBasedLayoutManager().setBorder(border);
        }
        catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    /** Returns the current border width value of grid.
     *  @return the current width value of a border of grid.
     */

    public String getBorder() {
        return String.valueOf(getGridBasedLayoutManager().getBorder());
    }

}
