/*
 * Contract of a framework component: HTML properties with paired text and typed setters,
 * required-value checks, presentation events keyed by an int type, a queue of component events
 * with their listeners, and hooks that update the selection and data models from request
 * parameters.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * A visual component: common HTML properties, presentation events, listeners and request updates.
 */
public interface Component extends ComponentBase {

    public boolean isEnabled();

    /**
     * Each flag has a text setter and a typed one; in ComponentImpl both write the same property,
     * so the last call wins.
     */
    public void setEnabled(String aEnabled);

    public void setEnabled(boolean aEnabled);

    public boolean isVisible();

    public void setVisible(String aVisible);

    public void setVisible(boolean aVisible);

    public boolean isFocused();

    public void setFocused(String aFocused);

    public void setFocused(boolean aFocused);

    public char getAccessKey();

    public void setAccessKey(String aAccessKey);

    public void setAccessKey(char aAccessKey);

    public String getHintText();

    public void setHintText(String aHintText);

    public int getTabIndex();

    public void setTabIndex(String aTabIndex);

    public void setTabIndex(int aTabIndex);

    public String getAlign();

    public void setAlign(String aAlign);

    /**
     * Align and valign take a text or an int code; the code getters give the int form of the
     * stored text.
     */
    public void setAlign(int aAlign);

    public int getAlignCode();

    public String getValign();

    public void setValign(String aValign);

    public void setValign(int aValign);

    public int getValignCode();

    public String getWidth();

    public void setWidth(String aWidth);

    public String getHeight();

    public void setHeight(String aHeight);

    public String getLeft();

    public void setLeft(String aLeft);

    public String getTop();

    public void setTop(String aTop);

    public int getZindex();

    public void setZindex(String aZindex);

    public void setZindex(int aZindex);

    /**
     * isValid and hasRequiredValue are checks a subclass answers; ComponentImpl returns true for
     * both.
     */
    public boolean isValid();

    public boolean isRequired();

    public void setRequired(String aRequired);

    public void setRequired(boolean aRequired);

    public boolean hasRequiredValue();

    public void setPresentationEvent(int aType, String aValue);

    public void addPresentationEvent(int aType, String aValue);

    public void addPresentationEvent(PresentationEvent aPresentationEvent);

    public void removePresentationEvent(int aType);

    public boolean isPresentationEventFound(int aType);

    public String getPresentationEventValue(int aType);

    public Iterator getPresentationEvents();

    /**
     * queueEvent only stores an event; broadcast hands one event over, and broadcastAllEvents
     * sends the queued ones in order.
     */
    public void queueEvent(ComponentEvent aEvent);

    public void broadcast(ComponentEvent aEvent);

    public void broadcastAllEvents();

    /**
     * Listeners are plain objects, so the implementation decides in broadcast which types it
     * serves.
     */
    public void addListener(Object aListener);

    public void removeAllListeners();

    /**
     * Each model update comes in two forms, from a parameter map or from the request itself.
     */
    public void updateSelectionModelFromRequest(Map aParamMap);

    public void updateSelectionModelFromRequest(HttpServletRequest aRequest);

    public void updateDataModelFromRequest(Map aParamMap);

    public void updateDataModelFromRequest(HttpServletRequest aRequest);

    public ComponentInterfaceManager getComponentInterfaceManager();

    public void setComponentInterfaceManager(ComponentInterfaceManager aInterfaceManager);
}
