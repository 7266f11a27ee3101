package com.elrorio.faces.galileo.client.jsp.html.taglib.panelbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

/**
 * Tag for "Panel", one panel of a panel bar, drawn by "PanelRenderer".
 */
public class PanelTag extends BaseTag {

    public String getComponentType() {
        return "Panel";
    }

    public String getRendererType() {
        return "PanelRenderer";
    }

    public void setOpened(String opened) {
        setAttribute("opened", opened);
    }
}
