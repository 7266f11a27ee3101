package com.elrorio.faces.galileo.listeners.htmleditor;

import com.elrorio.faces.galileo.events.htmleditor.HtmlEditorUploadFileEvent;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * The <code>HtmlEditorUploadFileListener</code> interface should be implemented 
 * by all listeners of the <code>HtmlEditorUploadFileEvent</code>s.
 * 
 * @see HtmlEditorUploadFileEvent
 */
public interface HtmlEditorUploadFileListener extends FacesListener
{
    /**
     * This method is invoked each time an upload file event occurs. 
     * Implementations should include code to process an action event by doing 
     * anything that is necessary.
     * 
     * @param event
     * @throws AbortProcessingException
     */
	public void processHtmlEditorUploadFile(HtmlEditorUploadFileEvent event) throws AbortProcessingException;
}
