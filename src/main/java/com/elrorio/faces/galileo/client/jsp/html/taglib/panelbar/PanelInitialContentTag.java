/*
 * Tag with no attributes of its own that pairs the PanelInitialContent component type with
 * PanelInitialContentRenderer.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.panelbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

public class PanelInitialContentTag extends BaseTag {

    @Override
    public String getComponentType() {
        return "PanelInitialContent";
    }

    @Override
    public String getRendererType() {
        return "PanelInitialContentRenderer";
    }

}
