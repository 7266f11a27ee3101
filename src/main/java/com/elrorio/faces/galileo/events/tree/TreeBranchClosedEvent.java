/*
 * A JSF event that carries a folder index string from a tree component to TreeBranchClosedListener
 * instances, which receive it through processTreeBranchClosed.
 */
package com.elrorio.faces.galileo.events.tree;

import com.elrorio.faces.galileo.listeners.tree.TreeBranchClosedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TreeBranchClosedEvent extends FacesEvent
{
	/**
	 * Set by the constructor, so the null initializer is overwritten straight away with the
	 * constructor argument, which itself may be null.
	 */
	private String folderToCloseIndex = null;

	/**
	 * The second argument, though named folderToOpenIndex, is stored in folderToCloseIndex and is
	 * what getFolderToCloseIndex returns.
	 */
	public TreeBranchClosedEvent(UIComponent component, String folderToOpenIndex)
	{
		super(component);
		folderToCloseIndex = folderToOpenIndex;
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TreeBranchClosedListener;
	}

	/**
	 * Relies on isAppropriateListener having accepted this listener before the cast.
	 */
	public void processListener(FacesListener listener)
	{
		TreeBranchClosedListener l = (TreeBranchClosedListener) listener;
		l.processTreeBranchClosed(this);
	}

	public String getFolderToCloseIndex()
	{
		return folderToCloseIndex;
	}

	public void setFolderToCloseIndex(String folderToCloseIndex)
	{
		this.folderToCloseIndex = folderToCloseIndex;
	}

}
