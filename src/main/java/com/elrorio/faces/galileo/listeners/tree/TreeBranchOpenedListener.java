package com.elrorio.faces.galileo.listeners.tree;

import com.elrorio.faces.galileo.events.tree.TreeBranchOpenedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TreeBranchOpenedListener</code> interface should be implemented 
 * by all listeners of the <code>TreeBranchOpenedEvent</code>s.
 * 
 * @see TreeBranchOpenedEvent
 */
public interface TreeBranchOpenedListener extends FacesListener
{
    /**
     * This method is invoked when the tree's branch is opened.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processTreeBranchOpened(TreeBranchOpenedEvent event) throws AbortProcessingException;
}
