package com.elrorio.framework.galileo.components.base;

/**
 * Marker of a component interface manager (look settings of a component).
 */
public interface ComponentInterfaceManager {
}
