package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableAddRowEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableAddRowListener</code> interface should be implemented by all 
 * listeners of the <code>TableAddRowEvent</code>s.
 * 
 * @see TableAddRowEvent
 */
public interface TableAddRowListener extends FacesListener
{
	/**
	 * This method is invoked when a row should be added to the table.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableAddRow(TableAddRowEvent event) throws AbortProcessingException;
}
