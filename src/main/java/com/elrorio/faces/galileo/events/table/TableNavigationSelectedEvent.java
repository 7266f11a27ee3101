/*
 * A JSF event fired for a table component; only TableNavigationSelectedListener instances accept
 * it, and each one gets it through processTableNavigationSelected.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableNavigationSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableNavigationSelectedEvent extends FacesEvent
{
	public TableNavigationSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableNavigationSelectedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener; listeners learn the source
	 * only from the component passed to the constructor.
	 */
	public void processListener(FacesListener listener)
	{
		TableNavigationSelectedListener l = (TableNavigationSelectedListener) listener;
		l.processTableNavigationSelected(this);
	}
}
