/*
 * Keeps a popup button's value in a single field and is Serializable.
 */
package com.elrorio.framework.galileo.components.popupdialog;

import java.io.Serializable;

public class PopupButtonImpl implements PopupButton, Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String aValue) {
        value = aValue;
    }
}
