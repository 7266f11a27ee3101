/*
 * Renders a calculator dialog by passing renderDialog the name CalcDialog, two empty strings and
 * the component's close handler. The constructor binds the component that doRender casts back to
 * CalcDialog.
 */
package com.elrorio.framework.galileo.renderers.html.calcdialog;

import com.elrorio.framework.galileo.components.calcdialog.CalcDialog;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.renderers.html.popupdialog.DialogRenderer;

/**
 * The hidden dialog box; calcdialog.js builds its content.
 */
public class CalcDialogRendererImpl extends DialogRenderer {

    public CalcDialogRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        return renderDialog("CalcDialog", "", "", ((CalcDialog) getComponent()).getOnClose());
    }
}
