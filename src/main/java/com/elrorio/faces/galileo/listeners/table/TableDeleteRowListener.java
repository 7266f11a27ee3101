package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableDeleteRowEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableDeleteRowListener</code> interface should be implemented by all 
 * listeners of the <code>TableDeleteRowEvent</code>s.
 * 
 * @see TableDeleteRowEvent
 */
public interface TableDeleteRowListener extends FacesListener
{
	/**
	 * This method is invoked when a row should be deleted from the table.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableDeleteRow(TableDeleteRowEvent event) throws AbortProcessingException;
}
