package com.elrorio.faces.galileo.support.ajax.event;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Class AjaxEvent
 */
public class AjaxEvent extends FacesEvent {

	/*
	 * Variables section
	 */

	// The context
	FacesContext context;

	// The current HttpServletRequest
	HttpServletRequest request;

	// the HttpServletResponse
	HttpServletResponse response;

	/**
	 * Constructor
	 * 
	 * @param source
	 * @param context
	 */
	public AjaxEvent(UIComponent source, FacesContext context) {
		// When built this way, the request and response stay null, and their getters return null.
		super(source);

		this.context = context;
	}

	/**
	 * Constructor
	 * 
	 * @param uiComponent
	 * @param context
	 * @param request
	 * @param response
	 */
	public AjaxEvent(UIComponent uiComponent, FacesContext context, HttpServletRequest request,
			HttpServletResponse response) {
		super(uiComponent);

		this.context = context;
		this.request = request;
		this.response = response;

	}

	/**
	 * @param listener
	 */
	public boolean isAppropriateListener(FacesListener listener) {
		// Only AjaxEventListener instances are accepted. This is what keeps the cast in
		// processListener from failing.
		return (listener instanceof AjaxEventListener);
	}

	/**
	 * @see javax.faces.event.FacesEvent#processListener(javax.faces.event.FacesListener)
	 */
	public void processListener(FacesListener listener) {
		((AjaxEventListener) listener).processAjaxEvent(this);
	}

	/**
	 * Gets the context
	 * 
	 * @return Returns a FacesContext
	 */
	public FacesContext getContext() {
		return context;
	}

	/**
	 * Gets the current HttpServletRequest
	 * 
	 * @return Returns a HttpServletRequest
	 */
	public HttpServletRequest getRequest() {
		return request;
	}

	/**
	 * Gets the HttpServletResponse
	 * 
	 * @return Returns a HttpServletResponse
	 */
	public HttpServletResponse getResponse() {
		return response;
	}

}
