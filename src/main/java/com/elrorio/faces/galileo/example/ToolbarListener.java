/*
 * Is created apart from the toolbar bean and reaches the session's bean through
 * ToolbarBean.current on each event. It passes true for a header event and false for an item
 * event, so the bean counts the two kinds separately.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.events.toolbar.ToolbarHeaderSelectedEvent;
import com.elrorio.faces.galileo.events.toolbar.ToolbarItemSelectedEvent;
import com.elrorio.faces.galileo.listeners.toolbar.ToolbarHeaderSelectedListener;
import com.elrorio.faces.galileo.listeners.toolbar.ToolbarItemSelectedListener;

/**
 * Counts the toolbar's header and item events in the toolbar bean.
 */
public class ToolbarListener implements ToolbarHeaderSelectedListener, ToolbarItemSelectedListener
{
	public void processToolbarHeaderSelected(ToolbarHeaderSelectedEvent event)
	{
		ToolbarBean.current().count(true);
	}

	public void processToolbarItemSelected(ToolbarItemSelectedEvent event)
	{
		ToolbarBean.current().count(false);
	}
}
