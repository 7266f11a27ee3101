package com.elrorio.faces.galileo.support.draganddrop.event;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * Called once on the source's listener and once on the target's listener per drop, synchronously
 * while the AJAX request is handled.
 */
public interface OnDropEventListener extends FacesListener {
    /**
     *
     * @param event OnDropEvent
     * @throws AbortProcessingException Signal the JavaServer Faces implementation that no further 
     * processing on the current event should be performed
     */
    void processOnDropEvent( OnDropEvent event) throws AbortProcessingException;
}
