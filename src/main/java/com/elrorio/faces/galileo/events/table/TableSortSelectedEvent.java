/*
 * A JSF event fired for a table component; only TableSortSelectedListener instances accept it, and
 * each one gets it through processTableSortSelected.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableSortSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableSortSelectedEvent extends FacesEvent
{
	public TableSortSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableSortSelectedListener;
	}

	/**
	 * Assumes isAppropriateListener has already accepted this listener; the event carries only its
	 * source component, with no sort details.
	 */
	public void processListener(FacesListener listener)
	{
		TableSortSelectedListener l = (TableSortSelectedListener) listener;
		l.processTableSortSelected(this);
	}
}
