package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.panelbar.FacesPanelBar;

import javax.faces.component.UIComponent;

/**
 * Example bean of the panel bar page: the bar bound by "binding" and the id of its selected panel.
 */
public class PanelBarBean
{
	private UIComponent bar;

	public UIComponent getBar()
	{
		return bar;
	}

	public void setBar(UIComponent bar)
	{
		this.bar = bar;
	}

	public String getSelected()
	{
		return ((UIComponent) ((FacesPanelBar) bar).getSelectedPanel()).getId();
	}
}
