package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableSortSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableSortSelectedListener</code> interface should be implemented by 
 * all listeners of the <code>TableSortSelectedEvent</code>s.
 * 
 * @see TableSortSelectedEvent
 */
public interface TableSortSelectedListener extends FacesListener
{
	/**
	 * This method is invoked when the sort order of the table is changed.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableSortSelected(TableSortSelectedEvent event) throws AbortProcessingException;
}
