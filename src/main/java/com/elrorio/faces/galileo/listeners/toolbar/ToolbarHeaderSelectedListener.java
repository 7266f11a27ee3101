package com.elrorio.faces.galileo.listeners.toolbar;

import com.elrorio.faces.galileo.events.toolbar.ToolbarHeaderSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>ToolbarHeaderSelectedListener</code> interface should be implemented 
 * by all listeners of the <code>ToolbarHeaderSelectedEvent</code>s.
 * 
 * @see ToolbarHeaderSelectedEvent
 */
public interface ToolbarHeaderSelectedListener extends FacesListener
{
    /**
     * This method is invoked when a toolbar's header is selected.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processToolbarHeaderSelected(ToolbarHeaderSelectedEvent event) throws AbortProcessingException;
}
