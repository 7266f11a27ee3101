/*
 * Declares the settings of one table column: its identifier, the model index that picks its value
 * from each data row, value class and header, display hints, flags for visibility, sorting,
 * wrapping, highlighting and change reporting, and the pluggable renderer, editor, header
 * renderer, comparator and cell modifier. Columns are kept in view order by a ColumnModel, so a
 * column's view position and its model index can differ.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Comparator;

/**
 * A table column: where its values are in the rows of the data model and how it is shown,
 * sorted and edited. Align codes as SupportUtils, -1 unset.
 */
public interface Column {

    /**
     * ColumnModelImpl finds columns by comparing this value with equals.
     */
    public Object getIdentifier();

    public void setIdentifier(Object aIdentifier);

    /**
     * Position of the column's value inside each data row, independent of the view order.
     */
    public int getModelIndex();

    public Class getColumnClass();

    public void setColumnClass(Class aColumnClass);

    public Object getHeaderValue();

    public void setHeaderValue(Object aHeaderValue);

    public String getHintText();

    public void setHintText(String aHintText);

    public String getPrefferedWidth();

    public void setPrefferedWidth(String aPrefferedWidth);

    public int getAlignMode();

    public void setAlignMode(int aAlignMode);

    public int getValignMode();

    public void setValignMode(int aValignMode);

    public int getMaxLength();

    public void setMaxLength(int aMaxLength);

    public boolean isVisible();

    public void setVisible(boolean aVisible);

    public boolean isSortSupported();

    public void setSortSupported(boolean aSortSupported);

    public boolean isNoWrapMode();

    public void setNoWrapMode(boolean aNoWrapMode);

    public boolean isHighLightAllowed();

    public void setHighLightAllowed(boolean aHighLightAllowed);

    public boolean isTableValueChangedAction();

    public void setTableValueChangedAction(boolean aTableValueChangedAction);

    public CellRenderer getCellRenderer();

    public void setCellRenderer(CellRenderer aCellRenderer);

    /**
     * Editors share the CellRenderer type with the display renderer.
     */
    public CellRenderer getCellEditor();

    public void setCellEditor(CellRenderer aCellEditor);

    public HeaderRenderer getHeaderRenderer();

    public void setHeaderRenderer(HeaderRenderer aHeaderRenderer);

    public Comparator getComparator();

    public void setComparator(Comparator aComparator);

    /**
     * Converts the text the client sent for a cell of this column into the value to store.
     */
    public CellModifier getCellChanger();

    public void setCellChanger(CellModifier aCellChanger);
}
