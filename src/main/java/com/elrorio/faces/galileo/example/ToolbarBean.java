package com.elrorio.faces.galileo.example;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

import javax.faces.context.FacesContext;

/**
 * Example bean of the toolbar page (session): the toolbar's selection, the events its listener
 * saw and the navigation action taken.
 */
public class ToolbarBean
{
	private BaseTreeSelectionModel selectionModel = new BaseTreeSelectionModelImpl();
	private int headerEvents;
	private int itemEvents;
	private String action = "none";

	static ToolbarBean current()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		return (ToolbarBean) context.getApplication().createValueBinding("#{toolbarBean}").getValue(context);
	}

	public BaseTreeSelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	void count(boolean header)
	{
		if (header) headerEvents++; else itemEvents++;
	}

	public String getEvents()
	{
		return "headers " + headerEvents + ", items " + itemEvents;
	}

	public String getAction()
	{
		return action;
	}

	/** Navigation action of an item: records the selection it was taken for. */
	public String open()
	{
		action = "open " + selectionModel.getCurrentSelection();
		return null;
	}
}
