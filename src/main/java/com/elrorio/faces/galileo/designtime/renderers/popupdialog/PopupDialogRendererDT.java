package com.elrorio.faces.galileo.designtime.renderers.popupdialog;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

/**
 * PopupDialogRendererDT.java
 *
 * Popup dialog renderer
 *
 */
public class PopupDialogRendererDT extends EmptyRenderer {
}
