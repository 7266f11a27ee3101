/*
 * Keeps each progress bar style under its own property name in a properties storage that is
 * created on first use. The private get and set helpers send every style getter and setter through
 * getPropertiesStorage, so the storage exists before any read or write.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;

import java.io.Serializable;

/**
 * Keeps the styles in a properties storage under their property names; all unset by default.
 */
public class ProgressBarInterfaceManagerImpl implements ProgressBarInterfaceManager, Serializable {
    /**
     * May be null until first use; subclasses should reach it through getPropertiesStorage rather
     * than reading the field.
     */
    protected PropertiesStorage propertiesStorage;

    public PropertiesStorage getPropertiesStorage() {
        // Creates the storage on the first call and reuses it afterwards, so all the getters and
        // setters share one storage.
        if (propertiesStorage == null) {
            propertiesStorage = new DefaultPropertiesStorageImpl();
        }
        return propertiesStorage;
    }

    private String get(String aName) {
        // Returns whatever the storage holds for the name; no style is preset here.
        return getPropertiesStorage().getPropertyValueAsString(aName);
    }

    private void set(String aName, String aValue) {
        // Writes the value as given, so passing null hands null to the storage.
        getPropertiesStorage().setPropertyValue(aName, aValue);
    }

    public String getBgStyle() {
        return get("bgStyle");
    }

    public void setBgStyle(String aValue) {
        set("bgStyle", aValue);
    }

    public String getBgStyleClass() {
        return get("bgStyleClass");
    }

    public void setBgStyleClass(String aValue) {
        set("bgStyleClass", aValue);
    }

    public String getProgressStyle() {
        return get("progressStyle");
    }

    public void setProgressStyle(String aValue) {
        set("progressStyle", aValue);
    }

    public String getProgressStyleClass() {
        return get("progressStyleClass");
    }

    public void setProgressStyleClass(String aValue) {
        set("progressStyleClass", aValue);
    }

    public String getFontStyle() {
        return get("fontStyle");
    }

    public void setFontStyle(String aValue) {
        set("fontStyle", aValue);
    }

    public String getFontStyleClass() {
        return get("fontStyleClass");
    }

    public void setFontStyleClass(String aValue) {
        set("fontStyleClass", aValue);
    }

    public String getLabelStyle() {
        return get("labelStyle");
    }

    public void setLabelStyle(String aValue) {
        set("labelStyle", aValue);
    }

    public String getLabelStyleClass() {
        return get("labelStyleClass");
    }

    public void setLabelStyleClass(String aValue) {
        set("labelStyleClass", aValue);
    }
}
