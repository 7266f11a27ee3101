/*
 * Keeps the drag and drop settings of a drag area in its properties storage, under the keys that
 * DnDSupportedComponent defines. The drop listener and the strategy are each stored once as text
 * and read back in two forms: as the original text and as an object. A drop on the area does
 * nothing in handleDnDEvent, and the area's metadata holds only its id.
 */
package com.elrorio.faces.galileo.components.dragarea;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;
import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.DnDSupportedComponent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

/**
 * Represents the webGalileo drag area: a div that takes part in drag and drop.
 */
public class DragArea extends WGFUIComponent implements DnDSupportedComponent {

    /**
     * The family groups this component with its renderer, so it must match the family under which
     * the renderer is registered.
     */
    public String getFamily() {
        return "WebGalileoDragArea";
    }

    public String getDragEnabled() {
        return getPropertiesStorage().getPropertyValueAsString(DRAG_ENABLED);
    }

    public void setDragEnabled(String dragEnabled) {
        getPropertiesStorage().setPropertyValue(DRAG_ENABLED, dragEnabled);
    }

    public String getDropEnabled() {
        return getPropertiesStorage().getPropertyValueAsString(DROP_ENABLED);
    }

    public void setDropEnabled(String dropEnabled) {
        getPropertiesStorage().setPropertyValue(DROP_ENABLED, dropEnabled);
    }

    public String getUserFunctionOnDrop() {
        return getPropertiesStorage().getPropertyValueAsString(USER_FUNCTION_ON_DROP);
    }

    public void setUserFunctionOnDrop(String userFunction) {
        getPropertiesStorage().setPropertyValue(USER_FUNCTION_ON_DROP, userFunction);
    }

    public void setOnDropListener(String listener) {
        getPropertiesStorage().setPropertyValue(ON_DROP_LISTENER, listener);
    }

    public String getOnDropListener() {
        // Returns the listener as it was set, while getOnDropListenerValue reads the same key and
        // casts the value to OnDropEventListener.
        return getPropertiesStorage().getPropertyValueOriginal(ON_DROP_LISTENER);
    }

    public OnDropEventListener getOnDropListenerValue() {
        return (OnDropEventListener) getPropertiesStorage().getPropertyValue(ON_DROP_LISTENER);
    }

    public void handleDnDEvent(OnDropEvent event) {
    }

    /**
     * A drag area carries no data of its own: its metadata name is its id.
     */
    public DnDMetaData parseMetaData(String addDataStr) {
        // addDataStr is not read; for an area with id "area1", the metadata is built from this
        // component and "area1".
        return new DnDMetaData(this, getId());
    }

    public String getDnDStrategy() {
        return getPropertiesStorage().getPropertyValueAsString(DND_STRATEGY);
    }

    public DnDStrategy getDnDStrategyValue() {
        // The same key as getDnDStrategy, read as an object and cast to DnDStrategy.
        return (DnDStrategy) getPropertiesStorage().getPropertyValue(DND_STRATEGY);
    }

    public void setDnDStrategy(String definition) {
        getPropertiesStorage().setPropertyValue(DND_STRATEGY, definition);
    }
}
