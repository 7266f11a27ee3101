/*
 * A JSF event fired for a table component; only TableAddRowListener instances accept it, and each
 * one gets it through processTableAddRow.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableAddRowListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableAddRowEvent extends FacesEvent
{
	public TableAddRowEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableAddRowListener;
	}

	/**
	 * Relies on isAppropriateListener having passed first, so the cast cannot fail for listeners
	 * that were filtered that way.
	 */
	public void processListener(FacesListener listener)
	{
		TableAddRowListener l = (TableAddRowListener) listener;
		l.processTableAddRow(this);
	}
}
