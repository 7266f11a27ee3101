package com.elrorio.framework.galileo.components.base;

/**
 * Marker of a selection model (list, tree).
 */
public interface SelectionModel {
}
