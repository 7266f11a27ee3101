package com.elrorio.faces.galileo.components.container;

import com.elrorio.faces.galileo.support.container.Container;
import com.elrorio.framework.galileo.components.base.BaseHtmlComponent;

/**
 * Interface for all container's components family.
 * This interface has got no methods and only used to play role of marker.
 */
public interface FacesContainer extends Container, BaseHtmlComponent {
}
