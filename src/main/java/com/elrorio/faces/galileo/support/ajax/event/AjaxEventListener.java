package com.elrorio.faces.galileo.support.ajax.event;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesListener;

/**
 * Interface AjaxEventListener
 */
public interface AjaxEventListener extends FacesListener {

	/**
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void processAjaxEvent(AjaxEvent event) throws AbortProcessingException;
}
