/*
 * Tabbed-panel selection model that adds nothing to the Faces list selection model.
 */
package com.elrorio.faces.galileo.components.tabbedpanel;

import com.elrorio.faces.galileo.components.listmodel.FacesListSelectionModelImpl;

public class FacesTabPanSelectionModel extends FacesListSelectionModelImpl {
} // end FacesTabPanSelectionModel
