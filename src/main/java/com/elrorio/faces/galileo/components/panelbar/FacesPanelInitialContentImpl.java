/*
 * A component with no state of its own; its only override places it in the WebGalileoPanelBar
 * family.
 */
package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;

/**
 * Represents the webGalileo panel-initial-content component.
 */
public class FacesPanelInitialContentImpl extends WGFUIComponentBase {

    public String getFamily() {
        return "WebGalileoPanelBar";
    }
}
