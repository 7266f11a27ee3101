/*
 * Declares no members of its own; every behavior is inherited unchanged from EmptyRenderer.
 */
package com.elrorio.faces.galileo.designtime.renderers.duallist;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

public class DualListRendererDT extends EmptyRenderer {
}
