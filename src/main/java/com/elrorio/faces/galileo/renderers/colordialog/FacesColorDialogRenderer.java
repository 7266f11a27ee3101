/*
 * Attaches an HTML renderer to a color dialog component, so its markup comes from
 * ColorDialogRendererImpl.
 */
package com.elrorio.faces.galileo.renderers.colordialog;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.colordialog.ColorDialogRendererImpl;

public class FacesColorDialogRenderer extends FacesRenderer {

	/**
	 * Casts to ComponentBase, so a component of another type fails with ClassCastException, and
	 * each call installs a new renderer instance.
	 */
	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new ColorDialogRendererImpl(component));
	}

}
