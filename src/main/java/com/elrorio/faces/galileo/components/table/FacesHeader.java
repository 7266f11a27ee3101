package com.elrorio.faces.galileo.components.table;

import com.elrorio.framework.galileo.components.table.Header;
import com.elrorio.framework.galileo.internationalization.Localizable;

/**
 * Interface for Faces table header implements Header and Localizable.
 */
public interface FacesHeader extends Header, Localizable {
}
