package com.elrorio.framework.galileo.support.util;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A hash map whose keys can be walked with keyIterator().
 */
public class ReverseHashMap extends HashMap {

    public Iterator keyIterator() {
        return keySet().iterator();
    }
}
