package com.elrorio.faces.galileo.listeners.tabbedpanel;

import com.elrorio.faces.galileo.events.tabbedpanel.TabSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TabSelectedListener</code> interface should be implemented by 
 * all listeners of the <code>TabSelectedEvent</code>s.
 * 
 * @see TabSelectedEvent
 */
public interface TabSelectedListener extends FacesListener
{
    /**
     * This method is invoked each time a <i>tab selected</i> event occurs. 
     * Implementations should include code to process an action event by 
     * doing anything that is necessary. 
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processTabSelected(TabSelectedEvent event) throws AbortProcessingException;
}
