/*
 * A JSF event fired for a table component; only TableCellSelectedListener instances accept it, and
 * each one gets it through processTableCellSelected.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableCellSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableCellSelectedEvent extends FacesEvent
{
	public TableCellSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableCellSelectedListener;
	}

	/**
	 * Assumes isAppropriateListener has already accepted this listener, so the cast matches the
	 * instanceof test above.
	 */
	public void processListener(FacesListener listener)
	{
		TableCellSelectedListener l = (TableCellSelectedListener) listener;
		l.processTableCellSelected(this);
	}
}
