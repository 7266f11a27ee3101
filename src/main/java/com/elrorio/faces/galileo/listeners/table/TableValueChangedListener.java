package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TableValueChangedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TableValueChangedListener</code> interface should be implemented by 
 * all listeners of the <code>TableValueChangedEvent</code>s.
 * 
 * @see TableValueChangedEvent
 */
public interface TableValueChangedListener extends FacesListener
{
	/**
	 * This method is invoked when the table value changes.
	 * 
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processTableValueChanged(TableValueChangedEvent event) throws AbortProcessingException;
}
