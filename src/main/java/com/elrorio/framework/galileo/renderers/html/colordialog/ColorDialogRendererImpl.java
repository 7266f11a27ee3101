/*
 * Renders a color dialog by passing renderDialog the name ColorDialog, two empty strings and the
 * component's close handler. The constructor binds the component that doRender casts back to
 * ColorDialog.
 */
package com.elrorio.framework.galileo.renderers.html.colordialog;

import com.elrorio.framework.galileo.components.colordialog.ColorDialog;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.renderers.html.popupdialog.DialogRenderer;

/**
 * The hidden dialog box; colordialog.js builds its content.
 */
public class ColorDialogRendererImpl extends DialogRenderer {

    public ColorDialogRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        return renderDialog("ColorDialog", "", "", ((ColorDialog) getComponent()).getOnClose());
    }
}
