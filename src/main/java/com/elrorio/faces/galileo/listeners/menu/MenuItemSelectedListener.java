package com.elrorio.faces.galileo.listeners.menu;

import com.elrorio.faces.galileo.events.menu.MenuItemSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>MenuItemSelectedListener</code> interface should be implemented by 
 * all listeners of the <code>MenuItemSelectedEvent</code>s.
 * 
 * @see MenuItemSelectedEvent
 */
public interface MenuItemSelectedListener extends FacesListener
{
    /**
     * This method is invoked each time an <i>menu item selected</i> event 
     * occurs. Implementations should include code to process an action 
     * event by doing anything that is necessary.  
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processMenuItemSelected(MenuItemSelectedEvent event) throws AbortProcessingException;
}
