/*
 * A JSF event fired for a toolbar component; only ToolbarItemSelectedListener instances accept it,
 * and each one gets it through processToolbarItemSelected.
 */
package com.elrorio.faces.galileo.events.toolbar;

import com.elrorio.faces.galileo.listeners.toolbar.ToolbarItemSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class ToolbarItemSelectedEvent extends FacesEvent
{
	public ToolbarItemSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof ToolbarItemSelectedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener; the event carries only its
	 * source component.
	 */
	public void processListener(FacesListener listener)
	{
		ToolbarItemSelectedListener l = (ToolbarItemSelectedListener) listener;
		l.processToolbarItemSelected(this);
	}
}
