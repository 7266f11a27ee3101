/*
 * Sets renderers for a tabbed panel and its tab component in one step. The panel gets a
 * TabbedpanelRenderer, and the component returned by getTabComponent gets a TabRenderer.
 */
package com.elrorio.faces.galileo.renderers.tabbedpanel;

import com.elrorio.faces.galileo.renderers.base.FacesRenderer;
import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.TabbedpanelRenderer;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;

public class FacesTabbedPanelRenderer extends FacesRenderer {
    protected void setRenderer(Component component) {
        Renderer renderer = new TabbedpanelRenderer(component);
        ((ComponentBase) component).setRenderer(renderer);

        // getTabComponent must return a ComponentBase for the cast below. The same local variable
        // is reused for the second renderer.
        renderer = new TabRenderer(((TabbedPanel) component).getTabComponent());
        ((ComponentBase) ((TabbedPanel) component).getTabComponent()).setRenderer(renderer);
    }
}
