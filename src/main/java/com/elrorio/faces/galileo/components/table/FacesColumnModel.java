package com.elrorio.faces.galileo.components.table;

import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.internationalization.Localizable;

/**
 * Interface for Faces table columns model implements ColumnModel and Localizable.
 */
public interface FacesColumnModel extends ColumnModel, Localizable {
}
