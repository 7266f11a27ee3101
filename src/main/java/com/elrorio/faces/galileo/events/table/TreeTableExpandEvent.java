/*
 * A JSF event that carries one string, data, from a tree table component to each
 * TreeTableExpandListener, which receives it through process.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TreeTableExpandListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeTableExpandEvent extends FacesEvent
{
	/**
	 * Filled in by the constructor and stored as given, including null; setData is public, so a
	 * listener can replace it while the event is being handled.
	 */
	private String data;

	public String getData()
	{
		return data;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public TreeTableExpandEvent(UIComponent component, String data)
	{
		super(component);
		setData(data);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeTableExpandListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener before the cast.
	 */
	public void processListener(FacesListener listener)
	{
		TreeTableExpandListener l = (TreeTableExpandListener) listener;
		l.process(this);
	}
}
