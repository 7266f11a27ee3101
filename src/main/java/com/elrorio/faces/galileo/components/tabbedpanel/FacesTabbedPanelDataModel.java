/*
 * Tabbed-panel data model that adds nothing to the Faces list data model.
 */
package com.elrorio.faces.galileo.components.tabbedpanel;

import com.elrorio.faces.galileo.components.listmodel.FacesListDataModelImpl;

public class FacesTabbedPanelDataModel extends FacesListDataModelImpl {
} // end FacesTabbedPanelDataModel
