/*
 * A JSF event fired for a table component; only TableRefreshListener instances accept it, and each
 * one gets it through processTableRefresh.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableRefreshListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableRefreshEvent extends FacesEvent
{
	public TableRefreshEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableRefreshListener;
	}

	/**
	 * Assumes isAppropriateListener has already accepted this listener; any other listener type
	 * would throw ClassCastException on the cast.
	 */
	public void processListener(FacesListener listener)
	{
		TableRefreshListener l = (TableRefreshListener) listener;
		l.processTableRefresh(this);
	}
}
