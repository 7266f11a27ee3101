/*
 * Binds a spinner component to the HTML spinner renderer by attaching a new SpinnerRendererImpl,
 * built from the component, when the Faces renderer base asks for one.
 */
package com.elrorio.faces.galileo.renderers.spinner;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.spinner.SpinnerRendererImpl;

public class FacesSpinnerRenderer extends FacesRenderer {

	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new SpinnerRendererImpl(component));
	}
}
