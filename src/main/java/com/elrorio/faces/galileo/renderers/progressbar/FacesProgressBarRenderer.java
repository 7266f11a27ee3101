/*
 * Binds a progress bar component to the HTML progress bar renderer by attaching a new
 * ProgressBarRendererImpl, built from the component, when the Faces renderer base asks for one.
 */
package com.elrorio.faces.galileo.renderers.progressbar;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.renderers.html.progressbar.ProgressBarRendererImpl;

public class FacesProgressBarRenderer extends FacesRenderer {
    protected void setRenderer(Component component) {
        ((ComponentBase) component).setRenderer(new ProgressBarRendererImpl(component));
    }
}
