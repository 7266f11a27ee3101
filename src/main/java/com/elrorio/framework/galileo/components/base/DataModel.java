package com.elrorio.framework.galileo.components.base;

/**
 * Marker of a data model (list, tree, table).
 */
public interface DataModel {
}
