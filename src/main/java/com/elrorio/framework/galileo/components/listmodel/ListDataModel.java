/*
 * Contract for an ordered, index-addressed list of values with add, replace, remove, search and
 * per-index editability; ListDataModelImpl backs it with a list.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.base.DataModel;

import java.util.Collection;
import java.util.Iterator;

/**
 * An ordered list of values.
 */
public interface ListDataModel extends DataModel {

    public int getSize();

    public void addValue(Object aValue);

    public void addValues(Collection aValues);

    public void addValues(Object[] aValues);

    public void removeValue(int aIndex);

    public Object getValuetAt(int aIndex);

    /**
     * The value comes before the index, the reverse of java.util.List.set.
     */
    public void setValueAt(Object aValue, int aIndex);

    public boolean isValueEditable(int aIndex);

    public boolean contains(Object aValue);

    public int indexOf(Object aValue);

    public int lastIndexOf(Object aValue);

    public Object[] toArray();

    public Iterator elements();

    public boolean isEmpty();

    public void clear();
}
