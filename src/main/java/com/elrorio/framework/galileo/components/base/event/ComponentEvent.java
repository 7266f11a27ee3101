package com.elrorio.framework.galileo.components.base.event;

/**
 * Marker of an event queued on a component.
 */
public interface ComponentEvent {
}
