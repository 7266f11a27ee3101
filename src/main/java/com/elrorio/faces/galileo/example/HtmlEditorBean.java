package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.events.htmleditor.HtmlEditorSaveHtmlEvent;
import com.elrorio.faces.galileo.listeners.htmleditor.HtmlEditorSaveHtmlListener;

import javax.faces.context.FacesContext;

/**
 * Example bean of the HTML editor page (request scope): the edited html and the number of save
 * events.
 */
public class HtmlEditorBean
{
	private String html = "Hello";
	private int saves;

	public String getHtml()
	{
		return html;
	}

	public void setHtml(String aHtml)
	{
		html = aHtml;
	}

	public int getSaves()
	{
		return saves;
	}

	/**
	 * Save listener of the example editor: counts the events in the request's bean.
	 */
	public static class SaveListener implements HtmlEditorSaveHtmlListener
	{
		public void processHtmlEditorSaveHtml(HtmlEditorSaveHtmlEvent aEvent)
		{
			FacesContext context = FacesContext.getCurrentInstance();
			((HtmlEditorBean) context.getApplication().createValueBinding("#{htmlEditorBean}").getValue(context)).saves++;
		}
	}
}
