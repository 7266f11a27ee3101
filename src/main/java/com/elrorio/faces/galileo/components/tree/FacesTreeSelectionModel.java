package com.elrorio.faces.galileo.components.tree;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeSelectionModelImpl;

/**
 * This class represents the selection model for the tree component.
 */
public class FacesTreeSelectionModel extends FacesBaseTreeSelectionModelImpl {

}
