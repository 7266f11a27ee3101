package com.elrorio.faces.galileo.components.panelbar;

/**
 * Represents the webGalileo panel-header component.
 *
 */
public interface FacesPanelHeader {
}
