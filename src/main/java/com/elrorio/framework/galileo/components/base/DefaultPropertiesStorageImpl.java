package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the properties in a map. The As* getters read through getPropertyValue, so a subclass
 * that overrides it (value bindings) applies to them too.
 */
public class DefaultPropertiesStorageImpl implements PropertiesStorage, Serializable {
    protected Map properties = new HashMap();

    public void setPropertyValue(String aName, Object aValue) {
        properties.put(aName, aValue);
    }

    public Object getPropertyValue(String aName) {
        return properties.get(aName);
    }

    public Object getPropertyValueAsObject(String aName) {
        return getPropertyValue(aName);
    }

    public String getPropertyValueAsString(String aName) {
        Object value = getPropertyValue(aName);
        return value == null ? null : value.toString();
    }

    public boolean getPropertyValueAsBoolean(String aName) {
        Object value = getPropertyValue(aName);
        return value != null && Boolean.valueOf(value.toString()).booleanValue();
    }

    public String getPropertyValueOriginal(String aName) {
        Object value = properties.get(aName);
        return value == null ? null : value.toString();
    }
}
