package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableCellSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableCellSelectedListener</code> interface should be implement by 
 * all listeners of the <code>TableCellSelectedEvent</code>s.
 * 
 * @see TableCellSelectedEvent
 */
public interface TableCellSelectedListener extends FacesListener
{
	/**
	 * This method is invoked when the cell of the table is clicked.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableCellSelected(TableCellSelectedEvent event) throws AbortProcessingException;
}
