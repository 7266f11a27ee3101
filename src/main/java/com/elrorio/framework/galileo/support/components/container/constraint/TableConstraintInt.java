/*
 * Getter and setter pairs for the row, column, row span and column span of a table-layout
 * constraint.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface TableConstraintInt extends LayoutConstraintInt {
    int getRow();

    void setRow(int aRow);

    int getColumn();

    void setColumn(int aColumn);

    int getRowSpan();

    void setRowSpan(int aRowSpan);

    int getColSpan();

    void setColSpan(int aColSpan);
}
