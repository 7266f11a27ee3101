package com.elrorio.faces.galileo.listeners.tree;

import com.elrorio.faces.galileo.events.tree.TreeLeafSelectedEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>TreeLeafSelectedListener</code> interface should be implemented 
 * by all listeners of the <code>TreeLeafSelectedEvent</code>s.
 * 
 * @see TreeLeafSelectedEvent
 */
public interface TreeLeafSelectedListener extends FacesListener
{
    /**
     * This method is invoked when the tree's leaf is selected.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processTreeLeafSelected(TreeLeafSelectedEvent event) throws AbortProcessingException;
}
