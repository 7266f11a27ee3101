/*
 * A JSF event fired for a tree table component; only TreeTableCollapseListener instances accept
 * it, and each one gets it through its process method.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TreeTableCollapseListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeTableCollapseEvent extends FacesEvent
{
	public TreeTableCollapseEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeTableCollapseListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener, so the cast matches the
	 * instanceof test above.
	 */
	public void processListener(FacesListener listener)
	{
		TreeTableCollapseListener l = (TreeTableCollapseListener) listener;
		l.process(this);
	}
}
