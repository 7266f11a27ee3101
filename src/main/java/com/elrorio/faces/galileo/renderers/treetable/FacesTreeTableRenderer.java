/*
 * Renders tree tables with all the table rendering of FacesTableRenderer, except that the
 * component gets a TreeTableRendererImpl.
 */
package com.elrorio.faces.galileo.renderers.treetable;

import com.elrorio.faces.galileo.renderers.table.FacesTableRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeTableRendererImpl;

public class FacesTreeTableRenderer extends FacesTableRenderer {

	protected void setRenderer(Component component) {
		((ComponentBase) component).setRenderer(new TreeTableRendererImpl(
				component));
	}
}
