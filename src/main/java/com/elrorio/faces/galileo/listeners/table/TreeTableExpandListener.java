/*
 * Declares the JSF listener contract for tree-table expand events, handled by its single process
 * method, which may abort.
 */
package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TreeTableExpandEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

public interface TreeTableExpandListener extends FacesListener
{
	public void process(TreeTableExpandEvent event) throws AbortProcessingException;
}
