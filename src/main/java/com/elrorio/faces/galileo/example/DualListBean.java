package com.elrorio.faces.galileo.example;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Example bean of the dual list page (session scope): the items of two dual lists, one plain and
 * one with AJAX refresh, each a List of SelectItem.
 */
public class DualListBean
{
	private List first = fruits();
	private List second = new ArrayList();
	private List ajaxFirst = fruits();
	private List ajaxSecond = new ArrayList();

	private static List fruits()
	{
		List list = new ArrayList();
		String[] names = {"Apple", "Banana", "Cherry", "Date", "Fig"};
		for (int i = 0; i < names.length; i++)
		{
			list.add(new SelectItem(names[i].toLowerCase(), names[i]));
		}
		return list;
	}

	/** The values of the items, comma separated. */
	private static String text(List items)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < items.size(); i++)
		{
			sb.append(i > 0 ? "," : "").append(((SelectItem) items.get(i)).getValue());
		}
		return sb.toString();
	}

	public String getText()
	{
		return text(first) + "|" + text(second) + " " + text(ajaxFirst) + "|" + text(ajaxSecond);
	}

	public List getFirst()
	{
		return first;
	}

	public void setFirst(List aFirst)
	{
		first = aFirst;
	}

	public List getSecond()
	{
		return second;
	}

	public void setSecond(List aSecond)
	{
		second = aSecond;
	}

	public List getAjaxFirst()
	{
		return ajaxFirst;
	}

	public void setAjaxFirst(List aAjaxFirst)
	{
		ajaxFirst = aAjaxFirst;
	}

	public List getAjaxSecond()
	{
		return ajaxSecond;
	}

	public void setAjaxSecond(List aAjaxSecond)
	{
		ajaxSecond = aAjaxSecond;
	}
}
