package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableRowsPerPageChangedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableRowsPerPageChangedListener</code> interface should be implemented 
 * by all listeners of the <code>TableRowsPerPageChangedEvent</code>s.
 * 
 * @see TableRowsPerPageChangedEvent
 */
public interface TableRowsPerPageChangedListener extends FacesListener
{
	/**
	 * This method is invoked when the rows per page parameter is changed.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableRowsPerPageChanged(TableRowsPerPageChangedEvent event) throws AbortProcessingException;
}
