/*
 * Faces-side list data model type that adds nothing to ListDataModel.
 */
package com.elrorio.faces.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;

public interface FacesListDataModel extends ListDataModel
{
}
