/*
 * Builds a toolbar layout renderer with its header and item renderers attached, then installs it
 * on the component. The component gets the renderer already assembled.
 */
package com.elrorio.faces.galileo.renderers.toolbar;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.renderers.html.toolbar.HeaderRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.ItemRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer;
import com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRendererImpl;

public class FacesToolbarRenderer extends FacesRenderer {

    protected void setRenderer(Component component)
    {
        LayoutRenderer renderer = new LayoutRendererImpl(component);
        // The header and item renderers are set before the renderer reaches the component, so it
        // never holds a partly configured layout renderer.
        renderer.setToolBarHeaderRenderer(new HeaderRendererImpl());
        renderer.setToolBarItemRenderer(new ItemRendererImpl());
        ((ComponentBase) component).setRenderer((Renderer) renderer);
    }
}
