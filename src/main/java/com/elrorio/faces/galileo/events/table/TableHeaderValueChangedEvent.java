/*
 * A JSF event fired for a table component; only TableHeaderValueChangedListener instances accept
 * it, and each one gets it through processTableHeaderValueChanged.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableHeaderValueChangedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableHeaderValueChangedEvent extends FacesEvent
{
	public TableHeaderValueChangedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableHeaderValueChangedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener; the event carries no value of
	 * its own, only its source component.
	 */
	public void processListener(FacesListener listener)
	{
		TableHeaderValueChangedListener l = (TableHeaderValueChangedListener) listener;
		l.processTableHeaderValueChanged(this);
	}
}
