package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableRefreshEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableRefreshListener</code> interface should be implemented by all 
 * listeners of the <code>TableRefreshEvent</code>s.
 * 
 * @see TableRefreshEvent
 */
public interface TableRefreshListener extends FacesListener
{
	/**
	 * This method is invoked when the selection of row changes. Rendering 
	 * engines handle the refresh process in this event differently, depending on 
	 * what is being refreshed. Components call this method to refresh properties 
	 * of some element in the table.  
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableRefresh(TableRefreshEvent event) throws AbortProcessingException;
}
