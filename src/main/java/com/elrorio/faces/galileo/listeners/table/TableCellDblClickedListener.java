package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableCellDblClickedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableCellDblClickedListener</code> interface should be implemented 
 * by all listeners of the <code>TableCellDblClickedEvent</code>s.
 * 
 * @see TableCellDblClickedEvent
 */
public interface TableCellDblClickedListener extends FacesListener
{
	/**
	 * This method is invoked when the cell of the table is double clicked.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableCellDblClicked(TableCellDblClickedEvent event) throws AbortProcessingException;
}
