/*
 * Layout direction kept as trimmed lower-case text, so an instance built from equal text matches
 * one of the two constants.
 */
package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * Horizontal or vertical; toString() gives the lower-case name written into scripts.
 */
public class Orientation implements Serializable {
    public static final Orientation ORIENTATION_HORIZONTAL = new Orientation("horizontal");
    public static final Orientation ORIENTATION_VERTICAL = new Orientation("vertical");

    private String value;

    public Orientation(String aValue) {
        // String.valueOf turns null into "null"; " Vertical " equals ORIENTATION_VERTICAL.
        value = String.valueOf(aValue).trim().toLowerCase();
    }

    public boolean equals(Object aObject) {
        // toString is the normalised value, matching hashCode.
        return aObject instanceof Orientation && value.equals(aObject.toString());
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value;
    }
}
