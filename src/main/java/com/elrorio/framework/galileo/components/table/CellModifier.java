package com.elrorio.framework.galileo.components.table;

/**
 * Turns the text the client sent for a cell into the value stored in the data model.
 */
public interface CellModifier {

    public Object modify(Table aTable, int aRowIndex, int aColumnIndex, String aValue);
}
