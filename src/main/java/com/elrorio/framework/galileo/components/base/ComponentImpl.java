/*
 * Adds to the base component the HTML properties kept in the properties storage, a map of
 * presentation events keyed by type, a listener list and an event queue. Each property has a text
 * setter and a typed setter that write the same key, and the getter converts whatever is stored on
 * every read. Events wait in the queue until broadcastAllEvents hands them to broadcast;
 * broadcast, the request updates and the checks are hooks that do nothing or return true here.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Base of the framework components with HTML properties, presentation events and listeners.
 * Defaults: enabled and visible; not focused, not required.
 */
public class ComponentImpl extends ComponentBaseImpl implements Component {
    /** Listener objects; subclasses decide in broadcast what a listener gets. */
    protected List listeners = new ArrayList();
    /** Events queued until broadcastAllEvents. */
    protected List events = new ArrayList();
    /**
     * Keyed by the event type as an Integer; value equality lets a fresh Integer of the same type
     * find the entry.
     */
    private Map presentationEvents = new LinkedHashMap();
    private ComponentInterfaceManager componentInterfaceManager;

    public ComponentImpl(PropertiesStorage aPropertiesStorage) {
        super(aPropertiesStorage);
    }

    public boolean isEnabled() {
        // Unset gives true; any text other than "true" in some case, such as "no", gives false.
        return getPropertyAsBoolean("enabled", true);
    }

    public void setEnabled(String aEnabled) {
        // Text and Boolean forms go to the same key, and getPropertyAsBoolean reads both through
        // toString.
        setProperty("enabled", aEnabled);
    }

    public void setEnabled(boolean aEnabled) {
        setProperty("enabled", Boolean.valueOf(aEnabled));
    }

    public boolean isVisible() {
        return getPropertyAsBoolean("visible", true);
    }

    public void setVisible(String aVisible) {
        setProperty("visible", aVisible);
    }

    public void setVisible(boolean aVisible) {
        setProperty("visible", Boolean.valueOf(aVisible));
    }

    public boolean isFocused() {
        return getPropertyAsBoolean("focused", false);
    }

    public void setFocused(String aFocused) {
        setProperty("focused", aFocused);
    }

    public void setFocused(boolean aFocused) {
        setProperty("focused", Boolean.valueOf(aFocused));
    }

    /**
     * The first character of the access key, 0 when unset.
     */
    public char getAccessKey() {
        String key = getPropertyAsString("accessKey");
        // Examples: unset or "" gives 0, "Ab" gives 'A'.
        return key == null || key.length() == 0 ? 0 : key.charAt(0);
    }

    public void setAccessKey(String aAccessKey) {
        setProperty("accessKey", aAccessKey);
    }

    public void setAccessKey(char aAccessKey) {
        setProperty("accessKey", String.valueOf(aAccessKey));
    }

    public String getHintText() {
        return getPropertyAsString("hintText");
    }

    public void setHintText(String aHintText) {
        setProperty("hintText", aHintText);
    }

    public int getTabIndex() {
        // Unset or non-numeric text gives 0; an Integer stored by the int setter is read back
        // through its text.
        return getPropertyAsInt("tabIndex", 0);
    }

    public void setTabIndex(String aTabIndex) {
        setProperty("tabIndex", aTabIndex);
    }

    public void setTabIndex(int aTabIndex) {
        setProperty("tabIndex", new Integer(aTabIndex));
    }

    public String getAlign() {
        return getPropertyAsString("align");
    }

    public void setAlign(String aAlign) {
        setProperty("align", aAlign);
    }

    public void setAlign(int aAlign) {
        // Stores the text SupportUtils.getAlignValue gives for the code, so getAlign returns text
        // whichever setter was used.
        setProperty("align", SupportUtils.getAlignValue(aAlign));
    }

    public int getAlignCode() {
        // Worked out from the stored text on every call, so it follows later text setters too.
        return SupportUtils.getAlignCode(getAlign());
    }

    public String getValign() {
        return getPropertyAsString("valign");
    }

    public void setValign(String aValign) {
        setProperty("valign", aValign);
    }

    public void setValign(int aValign) {
        setProperty("valign", SupportUtils.getValignValue(aValign));
    }

    public int getValignCode() {
        return SupportUtils.getValignCode(getValign());
    }

    public String getWidth() {
        return getPropertyAsString("width");
    }

    public void setWidth(String aWidth) {
        setProperty("width", aWidth);
    }

    public String getHeight() {
        return getPropertyAsString("height");
    }

    public void setHeight(String aHeight) {
        setProperty("height", aHeight);
    }

    public String getLeft() {
        return getPropertyAsString("left");
    }

    public void setLeft(String aLeft) {
        setProperty("left", aLeft);
    }

    public String getTop() {
        return getPropertyAsString("top");
    }

    public void setTop(String aTop) {
        setProperty("top", aTop);
    }

    public int getZindex() {
        // The key is lowercase "zindex"; examples: "5" gives 5, "auto" gives 0.
        return getPropertyAsInt("zindex", 0);
    }

    public void setZindex(String aZindex) {
        setProperty("zindex", aZindex);
    }

    public void setZindex(int aZindex) {
        setProperty("zindex", new Integer(aZindex));
    }

    /**
     * Hook: true here.
     */
    public boolean isValid() {
        return true;
    }

    public boolean isRequired() {
        return getPropertyAsBoolean("required", false);
    }

    public void setRequired(String aRequired) {
        setProperty("required", aRequired);
    }

    public void setRequired(boolean aRequired) {
        setProperty("required", Boolean.valueOf(aRequired));
    }

    /**
     * Hook: true here, as this component holds no value.
     */
    public boolean hasRequiredValue() {
        return true;
    }

    // presentation events, one per type, in the order first added

    public void setPresentationEvent(int aType, String aValue) {
        // Identical to addPresentationEvent: an event of the same type is replaced, not
        // duplicated.
        addPresentationEvent(aType, aValue);
    }

    public void addPresentationEvent(int aType, String aValue) {
        addPresentationEvent(new PresentationEvent(aType, aValue));
    }

    public void addPresentationEvent(PresentationEvent aPresentationEvent) {
        // A type already present keeps its position and only its value changes.
        presentationEvents.put(new Integer(aPresentationEvent.getType()), aPresentationEvent);
    }

    public void removePresentationEvent(int aType) {
        // Removing a type and adding it again moves it to the end of the iteration order.
        presentationEvents.remove(new Integer(aType));
    }

    public boolean isPresentationEventFound(int aType) {
        return presentationEvents.containsKey(new Integer(aType));
    }

    public String getPresentationEventValue(int aType) {
        PresentationEvent event = (PresentationEvent) presentationEvents.get(new Integer(aType));
        // Null when no event of that type is set.
        return event == null ? null : event.getValue();
    }

    public Iterator getPresentationEvents() {
        // Iterates the live map values, so adding or removing events during the loop makes the
        // iterator fail with ConcurrentModificationException.
        return presentationEvents.values().iterator();
    }

    // listeners and events

    public void queueEvent(ComponentEvent aEvent) {
        events.add(aEvent);
    }

    /**
     * Hook: subclasses hand the event to their listeners.
     */
    public void broadcast(ComponentEvent aEvent) {
    }

    /**
     * Broadcasts the queued events in order and empties the queue.
     */
    public void broadcastAllEvents() {
        // Copying and clearing before broadcasting means events a listener queues during broadcast
        // wait for the next call and the loop never walks a list being changed; example: with A
        // and B queued, if broadcasting A queues C, this call sends A and B and C is left for the
        // next.
        List queued = new ArrayList(events);
        events.clear();
        for (Iterator it = queued.iterator(); it.hasNext();) {
            broadcast((ComponentEvent) it.next());
        }
    }

    public void addListener(Object aListener) {
        // Duplicates are found with equals by a linear scan, so adding the same listener twice
        // keeps one entry.
        if (!listeners.contains(aListener)) {
            listeners.add(aListener);
        }
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    // request hooks for subclasses

    public void updateSelectionModelFromRequest(Map aParamMap) {
    }

    public void updateSelectionModelFromRequest(HttpServletRequest aRequest) {
    }

    public void updateDataModelFromRequest(Map aParamMap) {
    }

    public void updateDataModelFromRequest(HttpServletRequest aRequest) {
    }

    public ComponentInterfaceManager getComponentInterfaceManager() {
        return componentInterfaceManager;
    }

    public void setComponentInterfaceManager(ComponentInterfaceManager aInterfaceManager) {
        componentInterfaceManager = aInterfaceManager;
    }
}
