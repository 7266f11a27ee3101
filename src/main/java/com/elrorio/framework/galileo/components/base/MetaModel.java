package com.elrorio.framework.galileo.components.base;

/**
 * Marker of a meta model.
 */
public interface MetaModel {
}
