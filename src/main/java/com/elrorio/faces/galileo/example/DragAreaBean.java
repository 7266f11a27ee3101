/*
 * Serves as both the drop strategy and the drop listener of the drag area example, handing itself
 * out through getStrategy and getListener so that one session object receives both kinds of call.
 * Each call appends one line to a shared list, and getLog renders that list with List.toString, so
 * the page shows every strategy and drop call in the order it arrived.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDOperationResult;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Example bean of the drag area page (session scope): the drop strategy and listener, which both
 * record what they were given.
 */
public class DragAreaBean implements DnDStrategy, OnDropEventListener
{
	/**
	 * Grows for the life of the bean and is never cleared.
	 */
	private List log = new ArrayList();

	public String getLog()
	{
		return log.toString();
	}

	public DnDStrategy getStrategy()
	{
		return this;
	}

	public OnDropEventListener getListener()
	{
		return this;
	}

	public DnDOperationResult doDragOperation(DnDMetaData source, DnDMetaData target)
	{
		log.add("strategy " + source.getName() + " to " + target.getName());
		// The same result is returned for every drop, whatever the source and target are.
		return DnDOperationResult.REFRESH_SOURCE_TARGET;
	}

	public void processOnDropEvent(OnDropEvent event)
	{
		log.add(((UIComponent) event.getSource()).getId() + " got " + event.getFrom().getId() + "/"
			+ event.getFromAddData().getName() + " to " + event.getTo().getId() + "/" + event.getToAddData().getName());
	}
}
