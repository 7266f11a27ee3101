/*
 * A Faces event carrying the row and column of a changed table cell, reported on the given
 * component.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableValueChangedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableValueChangedEvent extends FacesEvent
{
	private int row;
	private int column;

	public TableValueChangedEvent(UIComponent component, int row, int column)
	{
		super(component);
		this.row = row;
		this.column = column;
	}

	/**
	 * During broadcast, only TableValueChangedListener instances get the event; processListener
	 * relies on this when it casts.
	 */
	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableValueChangedListener;
	}

	public void processListener(FacesListener listener)
	{
		TableValueChangedListener l = (TableValueChangedListener) listener;
		l.processTableValueChanged(this);
	}

	public int getRow()
	{
		return row;
	}

	public int getColumn()
	{
		return column;
	}
}
