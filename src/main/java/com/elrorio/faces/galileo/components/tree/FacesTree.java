package com.elrorio.faces.galileo.components.tree;

import com.elrorio.faces.galileo.support.ajax.AjaxSupportedComponent;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedComponent;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationSupport;
import com.elrorio.framework.galileo.components.tree.Tree;

/**
 * Implement this interface to provide JSF specific features in a tree.
 */
public interface FacesTree extends Tree, AjaxSupportedComponent, DnDSupportedComponent, DnDOperationSupport {
}
