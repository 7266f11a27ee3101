/*
 * Faces-side list selection model type that adds nothing to ListSelectionModel.
 */
package com.elrorio.faces.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

public interface FacesListSelectionModel extends ListSelectionModel
{
}
