/*
 * Binds a popup dialog component to the HTML popup dialog renderer by attaching a new
 * PopupDialogRendererImpl, built from that component, when the Faces renderer base asks for one.
 */
package com.elrorio.faces.galileo.renderers.popupdialog;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.popupdialog.PopupDialogRendererImpl;

public class FacesPopupDialogRenderer extends FacesRenderer {
    protected void setRenderer(Component component) {
        ((ComponentBase) component).setRenderer(new PopupDialogRendererImpl(component));
    }
}
