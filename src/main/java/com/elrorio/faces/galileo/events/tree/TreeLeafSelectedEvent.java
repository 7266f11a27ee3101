/*
 * A JSF event fired for a tree component; only TreeLeafSelectedListener instances accept it, and
 * each one gets it through processTreeLeafSelected.
 */
package com.elrorio.faces.galileo.events.tree;

import com.elrorio.faces.galileo.listeners.tree.TreeLeafSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeLeafSelectedEvent extends FacesEvent
{
	public TreeLeafSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeLeafSelectedListener;
	}

	/**
	 * Assumes isAppropriateListener has already accepted this listener; the event carries only its
	 * source component.
	 */
	public void processListener(FacesListener listener)
	{
		TreeLeafSelectedListener l = (TreeLeafSelectedListener) listener;
		l.processTreeLeafSelected(this);
	}
}
