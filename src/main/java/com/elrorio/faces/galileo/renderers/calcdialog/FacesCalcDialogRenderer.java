/*
 * Attaches an HTML renderer to a calc dialog component, so its markup comes from
 * CalcDialogRendererImpl.
 */
package com.elrorio.faces.galileo.renderers.calcdialog;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.calcdialog.CalcDialogRendererImpl;

public class FacesCalcDialogRenderer extends FacesRenderer {

	/**
	 * Casts to ComponentBase, so a component of another type fails with ClassCastException, and
	 * each call installs a new renderer instance.
	 */
	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new CalcDialogRendererImpl(component));
	}
}
