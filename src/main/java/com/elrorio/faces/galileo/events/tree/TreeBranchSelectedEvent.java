/*
 * A JSF event fired for a tree component; only TreeBranchSelectedListener instances accept it, and
 * each one gets it through processTreeBranchSelected.
 */
package com.elrorio.faces.galileo.events.tree;

import com.elrorio.faces.galileo.listeners.tree.TreeBranchSelectedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeBranchSelectedEvent extends FacesEvent
{
	public TreeBranchSelectedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeBranchSelectedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener; unlike the open and close
	 * events, it carries no folder index.
	 */
	public void processListener(FacesListener listener)
	{
		TreeBranchSelectedListener l = (TreeBranchSelectedListener) listener;
		l.processTreeBranchSelected(this);
	}
}
