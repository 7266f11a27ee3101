/*
 * Panel header component that shares the panel bar's family string and names PanelHeaderRenderer
 * as its renderer type.
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;

/**
 * Represents the webGalileo panel-header component.
 *
 */
public class FacesPanelHeaderImpl extends WGFUIComponentBase implements FacesPanelHeader {
    public String getFamily() {
        return "WebGalileoPanelBar";
    }
    
    public String getRendererType() {
        return "PanelHeaderRenderer";
    }    
}
