package com.elrorio.framework.galileo.internationalization;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named bundles; a key is looked up in them in the order they were added.
 */
public class LocalizationManager implements Serializable {
    private Map bundles = new LinkedHashMap();

    public void addBundle(String aName, Bundle aBundle) {
        bundles.put(aName, aBundle);
    }

    /**
     * The first value found for the key, else the key unchanged.
     */
    public String getValue(String aKey) {
        for (Iterator it = bundles.values().iterator(); it.hasNext();) {
            Object value = ((Bundle) it.next()).getValue(aKey);
            if (value != null) {
                return value.toString();
            }
        }
        return aKey;
    }
}
