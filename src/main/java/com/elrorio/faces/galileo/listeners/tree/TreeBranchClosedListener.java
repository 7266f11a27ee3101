package com.elrorio.faces.galileo.listeners.tree;

import com.elrorio.faces.galileo.events.tree.TreeBranchClosedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TreeBranchClosedListener</code> interface should be implemented by 
 * all listeners of the <code>TreeBranchClosedEvent</code>s.
 * 
 * @see TreeBranchClosedEvent
 */
public interface TreeBranchClosedListener extends FacesListener
{
    /**
     * This method is invoked when the tree's branch is closed.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processTreeBranchClosed(TreeBranchClosedEvent event) throws AbortProcessingException;
}
