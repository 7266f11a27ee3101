/*
 * Extends EmptyRenderer with no members of its own, so all its behavior comes from EmptyRenderer.
 */
package com.elrorio.faces.galileo.designtime.renderers.calcdialog;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

public class CalcDialogRendererDT extends EmptyRenderer {
}
