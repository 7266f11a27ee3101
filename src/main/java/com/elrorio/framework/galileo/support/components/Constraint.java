package com.elrorio.framework.galileo.support.components;

import java.io.Serializable;

/**
 * Marker of the layout constraints kept in a component's attributes.
 */
public interface Constraint extends Serializable {
}
