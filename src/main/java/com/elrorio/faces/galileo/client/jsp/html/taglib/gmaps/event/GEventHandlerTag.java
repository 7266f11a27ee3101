package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.event;

/**
 * Tag binding an event handler to the enclosing tag.
 */
public class GEventHandlerTag extends GEventHandlerSupportedInternalTag {

	/**
	 * name of event to bind handler to
	 */
	private String eventName;

	/**
	 * name or body of event handler function
	 */
	private String eventHandler;

	/**
	 * Sets the component child tag.
	 * The method is called from the tag's <code>doStartTag</code> method.
	 * 
	 * @param parent A parent tag component.
	 */
	protected void setChild(GEventHandlerSupported parent) {
		// Both eventName and eventHandler are required. If either is missing, the tag is ignored
		// without error.
		if ((null != eventName) && (null != eventHandler)) {
			parent.addGEventHandler(eventName, eventHandler);
		}
	}

	/**
	 * Sets event name for tag.
	 * 
	 * @param eventName event name
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Sets event handler for tag.
	 * 
	 * @param eventHandler event handler
	 */
	public void setEventHandler(String eventHandler) {
		this.eventHandler = eventHandler;
	}

}
