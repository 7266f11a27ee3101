/*
 * Declares a timepicker design-time renderer that adds nothing to EmptyRenderer.
 */
package com.elrorio.faces.galileo.designtime.renderers.timepicker;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

public class TimepickerRendererDT extends EmptyRenderer {
}
