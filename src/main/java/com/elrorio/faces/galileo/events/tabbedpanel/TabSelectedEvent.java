/*
 * A JSF event fired for a component; only TabSelectedListener instances accept it, and each one
 * gets it through processTabSelected.
 */
package com.elrorio.faces.galileo.events.tabbedpanel;

import com.elrorio.faces.galileo.listeners.tabbedpanel.TabSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TabSelectedEvent extends FacesEvent
{
	public TabSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TabSelectedListener;
	}

	/**
	 * The cast assumes isAppropriateListener has already accepted this listener, so any other
	 * listener type would throw ClassCastException here.
	 */
	public void processListener(FacesListener listener)
	{
		TabSelectedListener l = (TabSelectedListener) listener;
		l.processTabSelected(this);
	}
}
