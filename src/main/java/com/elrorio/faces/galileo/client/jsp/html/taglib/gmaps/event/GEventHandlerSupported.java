package com.elrorio.faces.galileo.client.jsp.html.taglib.gmaps.event;

/**
 * A tag that takes script handlers of map events from its nested tags.
 */
public interface GEventHandlerSupported {

    public static final Class ANCESTOR_GEVENT_HANDLER_CLASS = GEventHandlerSupported.class;

    public void addGEventHandler(String eventName, String eventHandler);
}
