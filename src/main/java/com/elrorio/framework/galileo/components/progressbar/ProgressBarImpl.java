/*
 * Stores every progress bar setting in a default properties storage. Each typed getter passes its
 * fallback value to the inherited getPropertyAs helpers, and each setter boxes ints and booleans
 * before storing them. The generic attribute methods use the same storage, so
 * setAttribute("start", "5") and setStart(5) write to the same key. The interface manager is held
 * in a separate field and starts as a new ProgressBarInterfaceManagerImpl.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.DefaultPropertiesStorageImpl;

/**
 * Defaults: start 0, finish 100, unit "%", interval 1000 ms, status 1 (running), the bar visible.
 * The interface manager is kept in a field, since the Faces wrapper replaces the storage.
 */
public class ProgressBarImpl extends ComponentImpl implements ProgressBar {

    /**
     * Set when the object is built; a setter can replace it later.
     */
    private ProgressBarInterfaceManager interfaceManager = new ProgressBarInterfaceManagerImpl();

    public ProgressBarImpl() {
        super(new DefaultPropertiesStorageImpl());
    }

    public String getValue() {
        return getPropertyAsString("value");
    }

    public void setValue(String aValue) {
        setProperty("value", aValue);
    }

    /**
     * Stores the object as given, under the same key as the string overload, so the later call of
     * the two wins.
     */
    public void setValue(Object aValue) {
        setProperty("value", aValue);
    }

    public int getInterval() {
        // 1000 is passed as the fallback for when no interval is stored.
        return getPropertyAsInt("interval", 1000);
    }

    public void setInterval(int aInterval) {
        // Boxed into an Integer, because the storage holds objects.
        setProperty("interval", new Integer(aInterval));
    }

    public int getStart() {
        return getPropertyAsInt("start", 0);
    }

    public void setStart(int aStart) {
        setProperty("start", new Integer(aStart));
    }

    public int getFinish() {
        return getPropertyAsInt("finish", 100);
    }

    public void setFinish(int aFinish) {
        setProperty("finish", new Integer(aFinish));
    }

    public String getUnit() {
        String unit = getPropertyAsString("unit");
        // Any unit that is not null is returned as stored, even an empty one; only a missing unit
        // becomes "%".
        return unit == null ? "%" : unit;
    }

    public void setUnit(String aUnit) {
        setProperty("unit", aUnit);
    }

    public String getScale() {
        return getPropertyAsString("scale");
    }

    public void setScale(String aScale) {
        setProperty("scale", aScale);
    }

    public String getRender() {
        return getPropertyAsString("render");
    }

    public void setRender(String aRender) {
        setProperty("render", aRender);
    }

    public int getStatus() {
        // 1 is the fallback status when none is stored.
        return getPropertyAsInt("status", 1);
    }

    public void setStatus(int aStatus) {
        setProperty("status", new Integer(aStatus));
    }

    public String getText() {
        return getPropertyAsString("text");
    }

    public void setText(String aText) {
        setProperty("text", aText);
    }

    public boolean getDragAndDrop() {
        return getPropertyAsBoolean("dragAndDrop", false);
    }

    public void setDragAndDrop(boolean aDragAndDrop) {
        setProperty("dragAndDrop", Boolean.valueOf(aDragAndDrop));
    }

    public boolean getAutoHide() {
        return getPropertyAsBoolean("autoHide", false);
    }

    public void setAutoHide(boolean aAutoHide) {
        setProperty("autoHide", Boolean.valueOf(aAutoHide));
    }

    public boolean getProgressVisible() {
        // Unlike the other flags, this one falls back to true, so the bar shows until it is set to
        // false.
        return getPropertyAsBoolean("progressVisible", true);
    }

    public void setProgressVisible(boolean aProgressVisible) {
        setProperty("progressVisible", Boolean.valueOf(aProgressVisible));
    }

    public boolean getUseServerSide() {
        return getPropertyAsBoolean("useServerSide", false);
    }

    public void setUseServerSide(boolean aUseServerSide) {
        setProperty("useServerSide", Boolean.valueOf(aUseServerSide));
    }

    public String getUserOnProgress() {
        return getPropertyAsString("userOnProgress");
    }

    public void setUserOnProgress(String aUserOnProgress) {
        setProperty("userOnProgress", aUserOnProgress);
    }

    public String getAttribute(String aName) {
        // Reads any key, typed ones included; for example, getAttribute("unit") gives the raw
        // stored value, without the "%" fallback that getUnit adds.
        return getPropertyAsString(aName);
    }

    public void setAttribute(String aName, String aValue) {
        // Writes straight into the shared storage, so a name such as "status" overwrites the typed
        // setting.
        setProperty(aName, aValue);
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return interfaceManager;
    }

    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager aInterfaceManager) {
        interfaceManager = aInterfaceManager;
    }
}
