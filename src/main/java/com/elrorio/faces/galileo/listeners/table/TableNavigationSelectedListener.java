package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableNavigationSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableNavigationSelectedListener</code> interface should be implemented 
 * by all listeners of the <code>TableNavigationSelectedEvent</code>s.
 * 
 * @see TableNavigationSelectedEvent
 */
public interface TableNavigationSelectedListener extends FacesListener
{
	/**
	 * This method is invoked when the navigation element is selected.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableNavigationSelected(TableNavigationSelectedEvent event) throws AbortProcessingException;
}
