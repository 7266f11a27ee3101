package com.elrorio.faces.galileo.listeners.toolbar;

import com.elrorio.faces.galileo.events.toolbar.ToolbarItemSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>ToolbarItemSelectedListener</code> interface should be implemented 
 * by all listeners of the <code>ToolbarItemSelectedEvent</code>s.
 * 
 * @see ToolbarItemSelectedEvent
 */
public interface ToolbarItemSelectedListener extends FacesListener
{
    /**
     * This method is invoked when a toolbar's item is selected.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processToolbarItemSelected(ToolbarItemSelectedEvent event) throws AbortProcessingException;
}
