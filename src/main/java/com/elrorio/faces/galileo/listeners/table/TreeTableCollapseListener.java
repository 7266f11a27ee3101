/*
 * Declares the JSF listener contract for tree-table collapse events, which are handled in process
 * and may be aborted.
 */
package com.elrorio.faces.galileo.listeners.table;

import com.elrorio.faces.galileo.events.table.TreeTableCollapseEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

public interface TreeTableCollapseListener extends FacesListener
{
	public void process(TreeTableCollapseEvent event) throws AbortProcessingException;
}
