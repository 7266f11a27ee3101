/*
 * Every method forwards to the protected list, which starts as an empty ArrayList and is filled by
 * subclasses.
 */
package com.elrorio.framework.galileo.support.util.collections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the models that keep their values in a list.
 */
public class ListProxy implements Serializable {
    protected List list = new ArrayList();

    public int getSize() {
        return list.size();
    }

    public Object[] toArray() {
        return list.toArray();
    }

    /**
     * The iterator reads the live list, so changing the list while iterating can throw
     * ConcurrentModificationException.
     */
    public Iterator elements() {
        return list.iterator();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void clear() {
        list.clear();
    }
}
