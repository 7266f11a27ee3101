package com.elrorio.faces.galileo.components.tree;

import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;

/**
 * Interface for manage variables values of the design time.
 */
public interface FacesTreeInterfaceManager extends TreeInterfaceManager {
}
