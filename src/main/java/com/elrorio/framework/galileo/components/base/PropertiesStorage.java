package com.elrorio.framework.galileo.components.base;

/**
 * Keeps the properties of a component under their bean property names.
 */
public interface PropertiesStorage {

    public void setPropertyValue(String aName, Object aValue);

    public Object getPropertyValue(String aName);

    public Object getPropertyValueAsObject(String aName);

    public String getPropertyValueAsString(String aName);

    /**
     * A Boolean or the text "true" gives true; a missing value gives false.
     */
    public boolean getPropertyValueAsBoolean(String aName);

    /**
     * The value as it was set, for example an EL expression.
     */
    public String getPropertyValueOriginal(String aName);
}
