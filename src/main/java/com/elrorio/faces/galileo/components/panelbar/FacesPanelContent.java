package com.elrorio.faces.galileo.components.panelbar;

import com.elrorio.faces.galileo.components.container.FacesContainer;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;

/**
 * Represents the webGalileo panel-content component.
 *
 */
public interface FacesPanelContent  extends FacesContainer, BaseHtmlComponent {
}
