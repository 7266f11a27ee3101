/*
 * Toolbar data model: the faces base tree data model, with no additions.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeDataModelImpl;

public class FacesToolbarDataModel extends FacesBaseTreeDataModelImpl {}
