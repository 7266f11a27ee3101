/*
 * Forwards each list operation to the list field inherited from ListProxy. The size, array,
 * iteration, emptiness and clearing methods the interface asks for must be inherited from
 * ListProxy, since this concrete class defines none of them.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.support.util.collections.ListProxy;

import java.util.Arrays;
import java.util.Collection;

/**
 * A list data model kept in a list; every value is editable.
 */
public class ListDataModelImpl extends ListProxy implements ListDataModel {

    public void addValue(Object aValue) {
        list.add(aValue);
    }

    public void addValues(Collection aValues) {
        list.addAll(aValues);
    }

    public void addValues(Object[] aValues) {
        list.addAll(Arrays.asList(aValues));
    }

    public void removeValue(int aIndex) {
        list.remove(aIndex);
    }

    public Object getValuetAt(int aIndex) {
        return list.get(aIndex);
    }

    /**
     * Swaps the argument order into list.set, which takes the index first.
     */
    public void setValueAt(Object aValue, int aIndex) {
        list.set(aIndex, aValue);
    }

    /**
     * Constant true for any index, even one outside the list.
     */
    public boolean isValueEditable(int aIndex) {
        return true;
    }

    public boolean contains(Object aValue) {
        return list.contains(aValue);
    }

    public int indexOf(Object aValue) {
        return list.indexOf(aValue);
    }

    public int lastIndexOf(Object aValue) {
        return list.lastIndexOf(aValue);
    }
}
