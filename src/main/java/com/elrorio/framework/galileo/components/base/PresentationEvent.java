package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * A client-side event handler: the event type code and its script.
 */
public class PresentationEvent implements Serializable {
    private int type;
    private String value;

    public PresentationEvent(int aType, String aValue) {
        type = aType;
        value = aValue;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
