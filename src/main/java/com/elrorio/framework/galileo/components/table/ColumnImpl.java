/*
 * Plain bean holding one column's settings in fields; each getter returns its field and each
 * setter overwrites it without checks. The constructor uses one header text as both identifier and
 * header value and fixes the model index, which has no setter. All else starts at defaults: String
 * class, -1 for align, valign and maximum length, visible, sortable, highlightable, reporting
 * value changes, wrapping allowed, and no renderer, editor, comparator or modifier.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A column; by default visible, sortable, of class String, reporting value changes.
 */
public class ColumnImpl implements Column, Serializable {
    private Object identifier;
    /**
     * Set only by the constructor, so a column always reads the same position of each row.
     */
    private int modelIndex;
    private Class columnClass = String.class;
    private Object headerValue;
    private String hintText;
    private String prefferedWidth;
    /**
     * -1 leaves the alignment unset.
     */
    private int alignMode = -1;
    private int valignMode = -1;
    private int maxLength = -1;
    private boolean visible = true;
    private boolean sortSupported = true;
    /**
     * False by default, so cells may wrap unless this is set.
     */
    private boolean noWrapMode;
    private boolean highLightAllowed = true;
    private boolean tableValueChangedAction = true;
    /**
     * Serializing a column also serializes these objects, so any object set here must be
     * Serializable or writing the column throws NotSerializableException.
     */
    private CellRenderer cellRenderer;
    private CellRenderer cellEditor;
    private HeaderRenderer headerRenderer;
    private Comparator comparator;
    private CellModifier cellChanger;

    /**
     * @param aHeader identifier and header text
     * @param aModelIndex index of the column's values in the rows of the data model
     */
    public ColumnImpl(String aHeader, int aModelIndex) {
        // Identifier and header start out equal but are separate fields; changing one later leaves
        // the other as it was.
        identifier = aHeader;
        headerValue = aHeader;
        modelIndex = aModelIndex;
    }

    public Object getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Object aIdentifier) {
        // Changing the identifier changes which ColumnModelImpl.getColumnIndex(Object) lookups
        // find this column.
        identifier = aIdentifier;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public Class getColumnClass() {
        return columnClass;
    }

    public void setColumnClass(Class aColumnClass) {
        columnClass = aColumnClass;
    }

    public Object getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(Object aHeaderValue) {
        headerValue = aHeaderValue;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String aHintText) {
        hintText = aHintText;
    }

    public String getPrefferedWidth() {
        return prefferedWidth;
    }

    public void setPrefferedWidth(String aPrefferedWidth) {
        prefferedWidth = aPrefferedWidth;
    }

    public int getAlignMode() {
        return alignMode;
    }

    public void setAlignMode(int aAlignMode) {
        alignMode = aAlignMode;
    }

    public int getValignMode() {
        return valignMode;
    }

    public void setValignMode(int aValignMode) {
        valignMode = aValignMode;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int aMaxLength) {
        maxLength = aMaxLength;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean aVisible) {
        visible = aVisible;
    }

    public boolean isSortSupported() {
        return sortSupported;
    }

    public void setSortSupported(boolean aSortSupported) {
        sortSupported = aSortSupported;
    }

    public boolean isNoWrapMode() {
        return noWrapMode;
    }

    public void setNoWrapMode(boolean aNoWrapMode) {
        noWrapMode = aNoWrapMode;
    }

    public boolean isHighLightAllowed() {
        return highLightAllowed;
    }

    public void setHighLightAllowed(boolean aHighLightAllowed) {
        highLightAllowed = aHighLightAllowed;
    }

    public boolean isTableValueChangedAction() {
        return tableValueChangedAction;
    }

    public void setTableValueChangedAction(boolean aTableValueChangedAction) {
        tableValueChangedAction = aTableValueChangedAction;
    }

    public CellRenderer getCellRenderer() {
        return cellRenderer;
    }

    public void setCellRenderer(CellRenderer aCellRenderer) {
        cellRenderer = aCellRenderer;
    }

    public CellRenderer getCellEditor() {
        return cellEditor;
    }

    public void setCellEditor(CellRenderer aCellEditor) {
        cellEditor = aCellEditor;
    }

    public HeaderRenderer getHeaderRenderer() {
        return headerRenderer;
    }

    public void setHeaderRenderer(HeaderRenderer aHeaderRenderer) {
        headerRenderer = aHeaderRenderer;
    }

    public Comparator getComparator() {
        return comparator;
    }

    public void setComparator(Comparator aComparator) {
        comparator = aComparator;
    }

    public CellModifier getCellChanger() {
        return cellChanger;
    }

    public void setCellChanger(CellModifier aCellChanger) {
        cellChanger = aCellChanger;
    }
}
