/*
 * Wraps a map given by the caller without copying it; getValue returns the map's entry for the
 * key.
 */
package com.elrorio.framework.galileo.internationalization;

import java.io.Serializable;
import java.util.Map;

/**
 * Localized values by key.
 */
public class Bundle implements Serializable {
    private Map values;

    public Bundle(Map aValues) {
        values = aValues;
    }

    public Object getValue(String aKey) {
        return values.get(aKey);
    }
}
