package com.elrorio.framework.galileo.support.renderers.tag;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * An empty HTML element built attribute by attribute; null values are left out.
 */
public class Tag {
    private String name;
    private StringBuffer attributes = new StringBuffer();

    public Tag(String aName) {
        name = aName;
    }

    public void addAttribute(String aName, String aValue) {
        attributes.append(RenderingUtils.getProperty(aName, aValue));
    }

    public String toString() {
        return "<" + name + attributes + "/>";
    }
}
