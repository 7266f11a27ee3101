package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.flexmenu.FlexMenu;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Example bean of the flow chart page: records the menu items chosen and the item a context menu
 * was opened on.
 */
public class FlowChartBean
{
	private StringBuffer log = new StringBuffer();

	public String getLog()
	{
		return log.toString().trim();
	}

	public void menuListener(ActionEvent event)
	{
		FlexMenu menu = (FlexMenu) event.getComponent();
		Object on = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap()
			.get(menu.getId() + "_additionalActionData");
		log.append(' ').append(menu.getId()).append(':').append(menu.getSelectedItem().getId());
		if (on != null && !"".equals(on))
		{
			log.append(" on ").append(on);
		}
	}
}
