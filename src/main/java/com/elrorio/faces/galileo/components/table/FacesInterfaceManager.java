package com.elrorio.faces.galileo.components.table;

import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.internationalization.Localizable;

/**
 * Interface for Faces table interface manager implements InterfaceManager and Localizable.
 */
public interface FacesInterfaceManager extends InterfaceManager, Localizable {
}
