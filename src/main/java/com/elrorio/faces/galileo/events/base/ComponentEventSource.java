package com.elrorio.faces.galileo.events.base;

import javax.faces.event.FacesListener;

/**
 * Galileo component interface for adding/removing FacesListeners to/from component. 
 */

public interface ComponentEventSource {

    /**
     * Add listener to component.
     * @param listener FacesListener
     */
    public void addComponentListener( FacesListener listener );

    /**
     * Remove listener from component.
     * @param listener FacesListener
     */
    public void removeComponentListener( FacesListener listener );

    /**
     * Get listeners of the component.
     * @return FacesListeners array
     */
    public FacesListener[] getComponentListeners();

    /**
     * Add listener of the component.
     * @param listener listener
     */
    public void addComponentListener( String listener );

    /**
     * Remove listener from component.
     * @param listener listener
     */
    public void removeComponentListener( String listener );

}
