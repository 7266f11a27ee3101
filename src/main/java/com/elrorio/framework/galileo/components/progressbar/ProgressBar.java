/*
 * Declares a progress bar's settings, reached through its getters and setters: the value, the
 * range from start to finish, the update interval, the unit, scale, render mode, status and label
 * text, its flags, and a user progress function name. It also offers access to any attribute by
 * name, and the interface manager it inherits supplies its styles.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A progress bar running from start to finish, styled by its interface manager.
 */
public interface ProgressBar extends Component, ProgressBarIMSupported {

    public String getValue();

    public void setValue(String aValue);

    /**
     * An overload that takes any object as the value, next to the string form.
     */
    public void setValue(Object aValue);

    public int getInterval();

    public void setInterval(int aInterval);

    public int getStart();

    public void setStart(int aStart);

    public int getFinish();

    public void setFinish(int aFinish);

    public String getUnit();

    public void setUnit(String aUnit);

    public String getScale();

    public void setScale(String aScale);

    public String getRender();

    public void setRender(String aRender);

    public int getStatus();

    public void setStatus(int aStatus);

    public String getText();

    public void setText(String aText);

    public boolean getDragAndDrop();

    public void setDragAndDrop(boolean aDragAndDrop);

    public boolean getAutoHide();

    public void setAutoHide(boolean aAutoHide);

    public boolean getProgressVisible();

    public void setProgressVisible(boolean aProgressVisible);

    public boolean getUseServerSide();

    public void setUseServerSide(boolean aUseServerSide);

    public String getUserOnProgress();

    public void setUserOnProgress(String aUserOnProgress);

    /**
     * Reads or writes a named attribute, alongside the typed accessors.
     */
    public String getAttribute(String aName);

    public void setAttribute(String aName, String aValue);
}
