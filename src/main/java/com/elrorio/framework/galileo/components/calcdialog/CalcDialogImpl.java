/*
 * Calculator dialog component that keeps its onClose script in a DefaultPropertiesStorageImpl it
 * creates itself.
 */
package com.elrorio.framework.galileo.components.calcdialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;

public class CalcDialogImpl extends ComponentImpl implements CalcDialog {

    public CalcDialogImpl() {
        // Unlike CalendarImpl, the storage is not supplied by the caller.
        super(new DefaultPropertiesStorageImpl());
    }

    public String getOnClose() {
        return getPropertyAsString("onClose");
    }

    public void setOnClose(String aOnClose) {
        setProperty("onClose", aOnClose);
    }
}
