/*
 * A JSF event fired for a table component; only TableDeleteRowListener instances accept it, and
 * each one gets it through processTableDeleteRow.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableDeleteRowListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableDeleteRowEvent extends FacesEvent
{
	public TableDeleteRowEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableDeleteRowListener;
	}

	/**
	 * The cast depends on isAppropriateListener having accepted the listener first; any other
	 * listener type would throw ClassCastException.
	 */
	public void processListener(FacesListener listener)
	{
		TableDeleteRowListener l = (TableDeleteRowListener) listener;
		l.processTableDeleteRow(this);
	}
}
