/*
 * Carries one drop to OnDropEventListener instances. It records the dragged-from and dropped-on
 * components and their metadata, separately from the event source. The mediator creates two of
 * these per drop, one with each side as source.
 */
package com.elrorio.faces.galileo.support.draganddrop.event;

import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class OnDropEvent extends FacesEvent {
    UIComponent from;
    UIComponent to;
    DnDMetaData fromAddData;
    DnDMetaData toAddData;

    /**
     * The source is the component being notified, while from and to always name the drag origin
     * and the drop target.
     */
    public OnDropEvent(UIComponent source, UIComponent from, UIComponent to, DnDMetaData fromAddData,
        DnDMetaData toAddData) {
        super(source);
        this.from = from;
        this.to = to;
        this.fromAddData = fromAddData;
        this.toAddData = toAddData;
    }

    /**
     * Only OnDropEventListener instances accept this event, so processListener can cast without
     * checking.
     */
    public boolean isAppropriateListener(FacesListener listener) {
        return listener instanceof OnDropEventListener;        	
    }

    public void processListener(FacesListener listener) {
        ((OnDropEventListener)listener).processOnDropEvent(this);
    }

    public UIComponent getFrom() {
        return from;
    }

    public UIComponent getTo() {
        return to;
    }

    public DnDMetaData getFromAddData() {
        return fromAddData;
    }

    public DnDMetaData getToAddData() {
        return toAddData;
    }
}
