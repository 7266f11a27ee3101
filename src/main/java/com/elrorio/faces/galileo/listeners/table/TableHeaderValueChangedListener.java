package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableHeaderValueChangedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableHeaderValueChangedListener</code> interface should be implemented 
 * by all listeners of the <code>TableHeaderValueChangedEvent</code>s.
 * 
 * @see TableHeaderValueChangedEvent
 */
public interface TableHeaderValueChangedListener extends FacesListener
{
	/**
	 * This method is invoked when the value of the table header is changed.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableHeaderValueChanged(TableHeaderValueChangedEvent event) throws AbortProcessingException;
}
