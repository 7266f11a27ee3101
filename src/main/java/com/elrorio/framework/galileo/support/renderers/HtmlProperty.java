/*
 * A name/value pair with no setters; getValue always returns a String.
 */
package com.elrorio.framework.galileo.support.renderers;

/**
 * One HTML attribute: name and value.
 */
public class HtmlProperty {
    private String name;
    private String value;

    public HtmlProperty(String aName, String aValue) {
        name = aName;
        value = aValue;
    }

    public HtmlProperty(String aName, int aValue) {
        // The int is stored as its decimal string, so 42 becomes "42".
        this(aName, String.valueOf(aValue));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
