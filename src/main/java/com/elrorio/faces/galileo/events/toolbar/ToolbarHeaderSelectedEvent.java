/*
 * A JSF event fired for a toolbar component; only ToolbarHeaderSelectedListener instances accept
 * it, and each one gets it through processToolbarHeaderSelected.
 */
package com.elrorio.faces.galileo.events.toolbar;

import com.elrorio.faces.galileo.listeners.toolbar.ToolbarHeaderSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class ToolbarHeaderSelectedEvent extends FacesEvent
{
	public ToolbarHeaderSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof ToolbarHeaderSelectedListener;
	}

	/**
	 * Assumes isAppropriateListener has already accepted this listener; any other listener type
	 * would throw ClassCastException on the cast.
	 */
	public void processListener(FacesListener listener)
	{
		ToolbarHeaderSelectedListener l = (ToolbarHeaderSelectedListener) listener;
		l.processToolbarHeaderSelected(this);
	}
}
