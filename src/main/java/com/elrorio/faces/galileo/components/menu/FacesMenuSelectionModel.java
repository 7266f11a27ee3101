/*
 * Selection model for menus that adds nothing to FacesBaseTreeSelectionModelImpl.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.faces.galileo.components.treemodel.FacesBaseTreeSelectionModelImpl;

public class FacesMenuSelectionModel extends FacesBaseTreeSelectionModelImpl {
}
