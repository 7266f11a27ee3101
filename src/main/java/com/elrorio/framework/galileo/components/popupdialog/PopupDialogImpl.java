/*
 * Keeps a popup dialog's message, image, colour, size, text style and onClose function name in a
 * default properties storage, each under its own property name. The buttons live in a separate
 * list in the order they were added. getButton reads them by position from 0 to getButtonCount() -
 * 1. clearButtonList empties the list so that a new set can be added.
 */
package com.elrorio.framework.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons are kept in a field, as the Faces wrapper replaces the properties storage.
 */
public class PopupDialogImpl extends ComponentImpl implements PopupDialog {
    /**
     * Kept outside the properties storage, so replacing the storage leaves the buttons in place;
     * the list is raw, and getButton casts each element back to PopupButton.
     */
    private List buttons = new ArrayList();

    public PopupDialogImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public String getMessageText() {
        return getPropertyAsString("messageText");
    }

    public void setMessageText(String aMessageText) {
        setProperty("messageText", aMessageText);
    }

    public String getUrlImage() {
        return getPropertyAsString("urlImage");
    }

    public void setUrlImage(String aUrlImage) {
        setProperty("urlImage", aUrlImage);
    }

    public String getBgColor() {
        return getPropertyAsString("bgColor");
    }

    public void setBgColor(String aBgColor) {
        setProperty("bgColor", aBgColor);
    }

    public String getDialogWidth() {
        return getPropertyAsString("dialogWidth");
    }

    public void setDialogWidth(String aDialogWidth) {
        setProperty("dialogWidth", aDialogWidth);
    }

    public String getDialogHeight() {
        return getPropertyAsString("dialogHeight");
    }

    public void setDialogHeight(String aDialogHeight) {
        setProperty("dialogHeight", aDialogHeight);
    }

    public String getTextStyle() {
        return getPropertyAsString("textStyle");
    }

    public void setTextStyle(String aTextStyle) {
        setProperty("textStyle", aTextStyle);
    }

    public String getOnClose() {
        return getPropertyAsString("onClose");
    }

    public void setOnClose(String aOnClose) {
        setProperty("onClose", aOnClose);
    }

    public void addButton(PopupButton aButton) {
        // Appends with no checks, so the same button can be added more than once.
        buttons.add(aButton);
    }

    public PopupButton getButton(int aNumber) {
        // A number outside 0 to getButtonCount() - 1 makes the list throw
        // IndexOutOfBoundsException.
        return (PopupButton) buttons.get(aNumber);
    }

    public int getButtonCount() {
        return buttons.size();
    }

    public void clearButtonList() {
        buttons.clear();
    }
}
