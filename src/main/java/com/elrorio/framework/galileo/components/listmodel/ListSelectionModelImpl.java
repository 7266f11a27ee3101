/*
 * Tracks selected list indexes in a TreeSet of Integers, so every query sees them in ascending
 * order. All changes go through addSelectionInterval, removeSelectionInterval or clear, which
 * raise the selectionChanged flag; a caller reads that flag with isSelectionChanged and lowers it
 * with setSelectionChangedNotify. The selection type code decides whether adding clears first and
 * whether a whole interval or just its bottom is taken.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Selected indexes kept sorted. With single selection (1) an interval selects only its bottom
 * index; with single interval selection (2) adding an interval replaces the selection.
 */
public class ListSelectionModelImpl implements ListSelectionModel, Serializable {
    private SortedSet selection = new TreeSet();
    private int selectionType = 1;
    private boolean selectionChanged = false;

    public void setSelectionType(int aType) {
        selectionType = aType;
    }

    /**
     * A name SupportUtils recognises wins; otherwise the trimmed text must parse as an int, or
     * parseInt throws NumberFormatException. A parsed code is stored unchecked, so "7" becomes
     * type 7, which clears on add like type 2 and takes the whole interval.
     */
    public void setSelectionType(String aType) {
        int code = SupportUtils.getSelectionCode(aType);
        setSelectionType(code > 0 ? code : Integer.parseInt(aType.trim()));
    }

    public String getSelectionType() {
        return SupportUtils.getSelectionValue(selectionType);
    }

    public int getSelectionTypeCode() {
        return selectionType;
    }

    /**
     * Clearing first matters only for type 3, where adding would otherwise keep the old selection.
     */
    public void setSelectionInterval(Interval aInterval) {
        selection.clear();
        addSelectionInterval(aInterval);
    }

    public void addSelectionInterval(Interval aInterval) {
        if (selectionType != 3) {
            selection.clear();
        }
        // With type 1, Interval(2, 5) selects only 5; other types select 2 through 5.
        int top = selectionType == 1 ? aInterval.getBottom() : aInterval.getTop();
        for (int i = top; i <= aInterval.getBottom(); i++) {
            selection.add(new Integer(i));
        }
        // Raised even when every index was already selected.
        selectionChanged = true;
    }

    public void removeSelectionInterval(Interval aInterval) {
        for (int i = aInterval.getTop(); i <= aInterval.getBottom(); i++) {
            selection.remove(new Integer(i));
        }
        selectionChanged = true;
    }

    public void select(int aIndex) {
        addSelectionInterval(new Interval(aIndex));
    }

    public void deselect(int aIndex) {
        removeSelectionInterval(new Interval(aIndex));
    }

    /**
     * Walks the sorted indexes and closes a run whenever the next index is not bottom + 1. For {1,
     * 2, 3, 7, 8} it yields [1,3] and [7,8]; an empty selection yields an empty array.
     */
    public Interval[] getSelectionIntervals() {
        List result = new ArrayList();
        int top = -1;
        int bottom = -1;
        for (Iterator it = selection.iterator(); it.hasNext();) {
            int index = ((Integer) it.next()).intValue();
            // A top below zero marks that no run is open yet.
            if (top >= 0 && index != bottom + 1) {
                result.add(new Interval(top, bottom));
                top = -1;
            }
            if (top < 0) {
                top = index;
            }
            bottom = index;
        }
        if (top >= 0) {
            result.add(new Interval(top, bottom));
        }
        return (Interval[]) result.toArray(new Interval[result.size()]);
    }

    public int getFirstSelection() {
        return selection.isEmpty() ? -1 : ((Integer) selection.first()).intValue();
    }

    public int getLastSelection() {
        return selection.isEmpty() ? -1 : ((Integer) selection.last()).intValue();
    }

    public int getSelectionCount() {
        return selection.size();
    }

    public int[] getSelectionIndexes() {
        int[] result = new int[selection.size()];
        int i = 0;
        for (Iterator it = selection.iterator(); it.hasNext(); i++) {
            result[i] = ((Integer) it.next()).intValue();
        }
        return result;
    }

    public boolean isSelected(int aIndex) {
        return selection.contains(new Integer(aIndex));
    }

    public void clear() {
        selection.clear();
        selectionChanged = true;
    }

    public boolean isEmpty() {
        return selection.isEmpty();
    }

    public boolean isSelectionChanged() {
        return selectionChanged;
    }

    public void setSelectionChangedNotify() {
        selectionChanged = false;
    }
}
