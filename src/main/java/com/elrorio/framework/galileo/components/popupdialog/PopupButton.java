package com.elrorio.framework.galileo.components.popupdialog;

/**
 * A button of a popup dialog; its value is both its label and what onClose receives.
 */
public interface PopupButton {

    public String getValue();

    public void setValue(String aValue);
}
