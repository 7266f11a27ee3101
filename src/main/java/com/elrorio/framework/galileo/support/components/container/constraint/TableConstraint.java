/*
 * Holds four plain integer fields with getters and setters. No setter checks its value, so
 * negative indexes or zero spans pass through unchanged to whatever layout reads them.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

/**
 * Cell of a component in a table layout (0-based) and its spans.
 */
public class TableConstraint extends LayoutConstraint implements TableConstraintInt {
    private int row;
    private int column;
    /**
     * Starts at 0, as do the other three fields, until its setter is called.
     */
    private int rowSpan;
    private int colSpan;

    public int getRow() {
        return row;
    }

    public void setRow(int aRow) {
        row = aRow;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int aColumn) {
        column = aColumn;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public void setRowSpan(int aRowSpan) {
        rowSpan = aRowSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setColSpan(int aColSpan) {
        colSpan = aColSpan;
    }
}
