package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;
import com.elrorio.faces.galileo.components.flexmenu.FlexMenuBaseItem;

import javax.faces.event.ActionEvent;

/**
 * Example bean of the flex menu page: records the events and the action in the order they come.
 */
public class FlexMenuBean
{
	private StringBuffer log = new StringBuffer();

	public String getLog()
	{
		return log.toString().trim();
	}

	public void itemListener(ActionEvent event)
	{
		log.append(" item:").append(event.getComponent().getId());
	}

	public void menuListener(ActionEvent event)
	{
		FlexMenuBaseItem item = ((FlexMenu)event.getComponent()).getSelectedItem();
		log.append(" menu:").append(item == null ? null : item.getId());
	}

	public String open()
	{
		log.append(" action");
		return "done";
	}
}
