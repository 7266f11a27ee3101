/*
 * Binds a MenuRendererImpl, built around the component, as the renderer of the component handed to
 * setRenderer, and leaves all drawing to that object.
 */
package com.elrorio.faces.galileo.renderers.menu;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.menu.MenuRendererImpl;

public class FacesMenuRenderer extends FacesRenderer {

	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new MenuRendererImpl(component));
	}
	
}
