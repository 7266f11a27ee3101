/*
 * A JSF event fired for a table component; only TableCellDblClickedListener instances accept it,
 * and each one gets it through processTableCellDblClicked.
 */
package com.elrorio.faces.galileo.events.table;

import com.elrorio.faces.galileo.listeners.table.TableCellDblClickedListener;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class TableCellDblClickedEvent extends FacesEvent
{
	public TableCellDblClickedEvent(UIComponent component)
	{
		super(component);
	}

	public boolean isAppropriateListener(FacesListener listener)
	{
		return listener instanceof TableCellDblClickedListener;
	}

	/**
	 * The unchecked cast is valid only for listeners that isAppropriateListener accepted; any
	 * other type would throw ClassCastException.
	 */
	public void processListener(FacesListener listener)
	{
		TableCellDblClickedListener l = (TableCellDblClickedListener) listener;
		l.processTableCellDblClicked(this);
	}
}
