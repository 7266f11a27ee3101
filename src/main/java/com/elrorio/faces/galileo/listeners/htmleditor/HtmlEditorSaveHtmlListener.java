package com.elrorio.faces.galileo.listeners.htmleditor;

import com.elrorio.faces.galileo.events.htmleditor.HtmlEditorSaveHtmlEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>HtmlEditorSaveHtmlListener</code> interface should be implemented 
 * by all listeners of the <code>HtmlEditorSaveHtmlEvent</code>s.
 * 
 * @see HtmlEditorSaveHtmlEvent
 */
public interface HtmlEditorSaveHtmlListener extends FacesListener
{
    /**
     * This method is invoked each time a save HTML event occurs. Implementations 
     * should include code to process an action event by doing anything that is 
     * necessary.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processHtmlEditorSaveHtml(HtmlEditorSaveHtmlEvent event) throws AbortProcessingException;
}
