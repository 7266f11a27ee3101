package com.elrorio.faces.galileo.designtime.renderers.popupwindow;

import com.elrorio.faces.galileo.renderers.base.EmptyRenderer;

/* Empty Renderer */

public class PopupWindowRendererDT extends EmptyRenderer {
}
