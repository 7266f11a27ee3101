package com.elrorio.faces.galileo.listeners.tree;

import com.elrorio.faces.galileo.events.tree.TreeBranchSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TreeBranchSelectedListener</code> interface should be implemented by 
 * all listeners of the <code>TreeBranchSelectedEvent</code>s.
 * 
 * @see TreeBranchSelectedEvent
 */
public interface TreeBranchSelectedListener extends FacesListener
{
    /**
     * This method is invoked when the tree's branch is selected.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processTreeBranchSelected(TreeBranchSelectedEvent event) throws AbortProcessingException;
}
