/*
 * Toolbar selection model: the faces base tree selection model, with no additions.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeSelectionModelImpl;

public class FacesToolbarSelectionModel extends FacesBaseTreeSelectionModelImpl {}
