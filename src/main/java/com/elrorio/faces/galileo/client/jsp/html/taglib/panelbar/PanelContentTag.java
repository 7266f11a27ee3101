/*
 * Container tag that changes only the reported component type, to PanelContent.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.panelbar;

import com.elrorio.faces.galileo.client.jsp.html.taglib.container.ContainerTag;

public class PanelContentTag extends ContainerTag {

    @Override
    public String getComponentType() {
        return "PanelContent";
    }

}
