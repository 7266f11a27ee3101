package com.elrorio.faces.galileo.components.table;

import com.elrorio.framework.galileo.components.table.DataModel;

/**
 * Interface for Faces table data model.
 */
public interface FacesDataModel extends DataModel {
}
