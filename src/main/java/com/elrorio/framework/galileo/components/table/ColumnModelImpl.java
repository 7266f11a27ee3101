/*
 * Keeps columns in a list whose order is the view order and delegates column selection to a
 * ListSelectionModel holding view indexes. Lookups scan the list, and identifier lookups compare
 * with equals. Sort key, highlight and wrap settings are plain fields; highlight and wrap start at
 * -1 and become 1 or 0 once set. Adding, moving or removing columns does not touch the selection
 * model or the sort key.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Columns in a list; the selection model holds the selected view indexes.
 */
public class ColumnModelImpl implements ColumnModel, Localizable, Serializable {
    /**
     * Order of this list is the view order; every index-taking method below addresses it.
     */
    private List columns = new ArrayList();
    private ListSelectionModel columnSelectionModel = new ListSelectionModelImpl();
    private boolean columnSelectionAllowed;
    /**
     * -1 means unsorted; it is not adjusted when columns move or are removed, so it keeps the old
     * view index.
     */
    private int columnSortedKey = -1;
    private boolean columnSortedAsc = true;
    private int highLightAllowed = -1;
    private int noWrapMode = -1;
    private boolean columnMoveAllowed;
    private LocalizationManager localizationManager = new LocalizationManager();

    public void addColumn(Column aTableColumn) {
        columns.add(aTableColumn);
    }

    public void removeColumn(Column aTableColumn) {
        columns.remove(aTableColumn);
    }

    public void removeColumn(int aColumnIndex) {
        columns.remove(aColumnIndex);
    }

    public void insertColumn(Column aTableColumn, int aColumnIndex) {
        columns.add(aColumnIndex, aTableColumn);
    }

    public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
        // Removes first, so aNewColumnIndex is a position in the shorter list and must be at most
        // count - 1. Example: [A,B,C,D] with moveColumn(0,2) gives [B,C,D] after the removal, then
        // [B,C,A,D].
        columns.add(aNewColumnIndex, columns.remove(aColumnIndex));
    }

    public int getColumnCount() {
        return columns.size();
    }

    public Iterator getColumns() {
        return columns.iterator();
    }

    public int getColumnIndex(Object aColumnID) {
        // Linear scan returning the first match, so with duplicate identifiers the lowest view
        // index wins; a null identifier matches a column whose identifier is null.
        for (int i = 0; i < columns.size(); i++) {
            Object id = findColumn(i).getIdentifier();
            if (id == null ? aColumnID == null : id.equals(aColumnID)) {
                return i;
            }
        }
        // No match yields -1, which findColumn turns into null.
        return -1;
    }

    public int getColumnIndex(Column aTableColumn) {
        // List.indexOf compares with equals; ColumnImpl does not override it, so for ColumnImpl
        // this is a match on the same instance.
        return columns.indexOf(aTableColumn);
    }

    public Column findColumn(int aColumnIndex) {
        // Out-of-range indexes, including -1, give null instead of throwing.
        return aColumnIndex >= 0 && aColumnIndex < columns.size() ? (Column) columns.get(aColumnIndex) : null;
    }

    public Column findColumn(Object aColumnID) {
        return findColumn(getColumnIndex(aColumnID));
    }

    public int[] getSelectedColumns() {
        return columnSelectionModel.getSelectionIndexes();
    }

    public int getSelectedColumnCount() {
        return columnSelectionModel.getSelectionCount();
    }

    public void setColumnSelectionModel(ListSelectionModel aListSelectionModel) {
        columnSelectionModel = aListSelectionModel;
    }

    public ListSelectionModel getColumnSelectionModel() {
        return columnSelectionModel;
    }

    public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
        // Boolean.valueOf is true only for "true" in any case; null or any other text gives false.
        setColumnSelectionAllowed(Boolean.valueOf(aColumnSelectionAllowed).booleanValue());
    }

    public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
        columnSelectionAllowed = aColumnSelectionAllowed;
    }

    public boolean isColumnSelectionAllowed() {
        return columnSelectionAllowed;
    }

    public boolean isColumnSortKey(int aColumnIndex) {
        // The check on columnSortedKey keeps an unsorted model from matching index -1.
        return columnSortedKey >= 0 && columnSortedKey == aColumnIndex;
    }

    public void setColumnSortedKey(int aColumnIndex) {
        columnSortedKey = aColumnIndex;
    }

    public int getColumnSortedKey() {
        return columnSortedKey;
    }

    public boolean isColumnSortedAsc() {
        return columnSortedAsc;
    }

    public void setColumnSortedAsc(boolean aColumnSortedAsc) {
        columnSortedAsc = aColumnSortedAsc;
    }

    public boolean isColumnVisible(int aColumnIndex) {
        Column column = findColumn(aColumnIndex);
        return column != null && column.isVisible();
    }

    public int getVisibleColumnsCount() {
        // Builds the full visible array on each call just to take its length.
        return getVisibleColumns().length;
    }

    public int[] getVisibleColumns() {
        // Sized for the worst case, then trimmed. Example: four columns with visibility true,
        // false, true, true collect [0,2,3], count 3, and the copy returns those three.
        int[] visible = new int[columns.size()];
        int count = 0;
        for (int i = 0; i < visible.length; i++) {
            if (isColumnVisible(i)) {
                visible[count++] = i;
            }
        }
        int[] result = new int[count];
        System.arraycopy(visible, 0, result, 0, count);
        return result;
    }

    public void setHighLightAllowed(boolean aHighLightAllowed) {
        // Stored as 1 or 0; once set, the value never returns to -1.
        highLightAllowed = aHighLightAllowed ? 1 : 0;
    }

    public int getHighLightAllowed() {
        return highLightAllowed;
    }

    public void setNoWrapMode(boolean aNoWrapMode) {
        noWrapMode = aNoWrapMode ? 1 : 0;
    }

    public int getNoWrapMode() {
        return noWrapMode;
    }

    public boolean isColumnMoveAllowed() {
        return columnMoveAllowed;
    }

    public void setColumnMoveAllowed(boolean aColumnMoveAllowed) {
        columnMoveAllowed = aColumnMoveAllowed;
    }

    public LocalizationManager getLocalizationManager() {
        // Each model creates its own manager with its fields.
        return localizationManager;
    }
}
