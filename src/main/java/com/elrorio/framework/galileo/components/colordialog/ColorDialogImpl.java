/*
 * Keeps the onClose setting in a DefaultPropertiesStorageImpl handed to ComponentImpl at
 * construction; the getter and setter reach it only through the shared "onClose" key.
 */
package com.elrorio.framework.galileo.components.colordialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;

public class ColorDialogImpl extends ComponentImpl implements ColorDialog {

    public ColorDialogImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public String getOnClose() {
        return getPropertyAsString("onClose");
    }

    public void setOnClose(String aOnClose) {
        setProperty("onClose", aOnClose);
    }
}
