/*
 * A JSF event that carries a folder index string from a tree component to TreeBranchOpenedListener
 * instances, which receive it through processTreeBranchOpened.
 */
package com.elrorio.faces.galileo.events.tree;

import com.elrorio.faces.galileo.listeners.tree.TreeBranchOpenedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeBranchOpenedEvent extends FacesEvent
{
	/**
	 * The constructor stores its argument here as given, including null, and setFolderToOpenIndex
	 * can change it afterwards, even while a listener is handling the event.
	 */
	private String folderToOpenIndex = null;

	public TreeBranchOpenedEvent(UIComponent component, String folderToOpenIndex)
	{
		super(component);
		this.folderToOpenIndex = folderToOpenIndex;
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeBranchOpenedListener;
	}

	/**
	 * The cast assumes isAppropriateListener has already accepted this listener; any other type
	 * would throw ClassCastException.
	 */
	public void processListener(FacesListener listener)
	{
		TreeBranchOpenedListener l = (TreeBranchOpenedListener) listener;
		l.processTreeBranchOpened(this);
	}

	public String getFolderToOpenIndex()
	{
		return folderToOpenIndex;
	}

	public void setFolderToOpenIndex(String folderToOpenIndex)
	{
		this.folderToOpenIndex = folderToOpenIndex;
	}

}
