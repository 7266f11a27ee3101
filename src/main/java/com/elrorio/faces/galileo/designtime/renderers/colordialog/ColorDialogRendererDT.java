/*
 * Extends EmptyRenderer without adding or overriding anything, so it behaves exactly as
 * EmptyRenderer does.
 */
package com.elrorio.faces.galileo.designtime.renderers.colordialog;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

public class ColorDialogRendererDT extends EmptyRenderer {
}
