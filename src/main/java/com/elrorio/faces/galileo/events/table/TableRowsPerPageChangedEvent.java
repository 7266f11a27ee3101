/*
 * A JSF event fired for a table component; only TableRowsPerPageChangedListener instances accept
 * it, and each one gets it through processTableRowsPerPageChanged.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableRowsPerPageChangedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableRowsPerPageChangedEvent extends FacesEvent
{
	public TableRowsPerPageChangedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableRowsPerPageChangedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener; the new row count is not
	 * carried by the event itself.
	 */
	public void processListener(FacesListener listener)
	{
		TableRowsPerPageChangedListener l = (TableRowsPerPageChangedListener) listener;
		l.processTableRowsPerPageChanged(this);
	}
}
