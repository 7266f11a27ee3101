package com.elrorio.faces.galileo.components.tree;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeDataModelImpl;

/**
 * Data model of the JSF tree component, based on FacesBaseTreeDataModelImpl.
 */
public class FacesTreeDataModel extends FacesBaseTreeDataModelImpl {

}
