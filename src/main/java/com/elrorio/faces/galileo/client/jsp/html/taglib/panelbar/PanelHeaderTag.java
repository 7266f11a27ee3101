/*
 * Tag with no attributes of its own that pairs the PanelHeader component type with
 * PanelHeaderRenderer.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.panelbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

public class PanelHeaderTag extends BaseTag {

    @Override
    public String getComponentType() {
        return "PanelHeader";
    }

    @Override
    public String getRendererType() {
        return "PanelHeaderRenderer";
    }

}
