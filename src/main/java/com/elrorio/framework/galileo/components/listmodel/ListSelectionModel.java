package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.base.SelectionModel;

/**
 * Selected indexes of a list. Selection types are the SupportUtils selection codes:
 * 1 single, 2 single interval, 3 multiple interval.
 */
public interface ListSelectionModel extends SelectionModel {

    public void setSelectionType(int aType);

    /**
     * A selection name known to SupportUtils or the code as text ("1".."3").
     */
    public void setSelectionType(String aType);

    public String getSelectionType();

    public int getSelectionTypeCode();

    public void setSelectionInterval(Interval aInterval);

    public void addSelectionInterval(Interval aInterval);

    public void removeSelectionInterval(Interval aInterval);

    public void select(int aIndex);

    public void deselect(int aIndex);

    public Interval[] getSelectionIntervals();

    /**
     * The lowest selected index, -1 if none.
     */
    public int getFirstSelection();

    /**
     * The highest selected index, -1 if none.
     */
    public int getLastSelection();

    public int getSelectionCount();

    public int[] getSelectionIndexes();

    public boolean isSelected(int aIndex);

    public void clear();

    public boolean isEmpty();

    /**
     * True if the selection changed since setSelectionChangedNotify() was last called.
     */
    public boolean isSelectionChanged();

    public void setSelectionChangedNotify();
}
