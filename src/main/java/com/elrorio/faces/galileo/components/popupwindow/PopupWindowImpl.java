/*
 * Faces component for a popup window that keeps every property in the inherited properties storage
 * rather than in fields. Boolean properties use the keys from PopupWindowConsts and are read back
 * with getPropertyValueAsBoolean. The URL and the four position and size strings are read with
 * getPropertyValueAsString. Each boolean has both an is- and a get- reader returning the same
 * value. The variable name falls back to a generated one built from the component id.
 */
package com.elrorio.faces.galileo.components.popupwindow;

import com.elrorio.faces.galileo.components.base.WGFUIComponent;

/**
 * A setter and its getter must use the same key, since storage is the only place the value is
 * kept.
 */
public class PopupWindowImpl extends WGFUIComponent implements PopupWindow
{
    /**
     * "popupWindow_" and the id when no name is set.
     */
    public String getVarName()
    {
        String name = super.getVarName();
        // For example, with no name set and id "win1" this returns "popupWindow_win1". A null id
        // gives "popupWindow_null" by string concatenation.
        return name != null ? name : "popupWindow_" + getId();
    }

    public boolean isModal()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.MODAL_PROPERTY);
    }

    /**
     * Same result as isModal, offered so the property can also be read through a get-prefixed
     * accessor; the other flags below follow this pattern.
     */
    public boolean getModal()
    {
        return isModal();
    }

    public void setModal(boolean modal)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.MODAL_PROPERTY, modal);
    }

    public String getUrl()
    {
        return getPropertiesStorage().getPropertyValueAsString(PopupWindowConsts.URL_PROPERTY);
    }

    public void setUrl(String url)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.URL_PROPERTY, url);
    }

    public String getHeight()
    {
        // The key is a literal, not a PopupWindowConsts constant, so a change here must be
        // mirrored in setHeight.
        return getPropertiesStorage().getPropertyValueAsString("height");
    }

    public void setHeight(String height)
    {
        getPropertiesStorage().setPropertyValue("height", height);
    }

    public String getLeft()
    {
        // Literal key shared with setLeft; the same holds for top and width below.
        return getPropertiesStorage().getPropertyValueAsString("left");
    }

    public void setLeft(String left)
    {
        getPropertiesStorage().setPropertyValue("left", left);
    }

    public String getTop()
    {
        return getPropertiesStorage().getPropertyValueAsString("top");
    }

    public void setTop(String top)
    {
        getPropertiesStorage().setPropertyValue("top", top);
    }

    public String getWidth()
    {
        return getPropertiesStorage().getPropertyValueAsString("width");
    }

    public void setWidth(String width)
    {
        getPropertiesStorage().setPropertyValue("width", width);
    }

    public boolean isCopyhistory()
    {
        // Reads the flag under the copyhistory key written by setCopyhistory.
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.COPYHISTORY_PROPERTY);
    }

    public boolean getCopyhistory()
    {
        return isCopyhistory();
    }

    public void setCopyhistory(boolean copyhistory)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.COPYHISTORY_PROPERTY, copyhistory);
    }

    public boolean isDirectories()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.DIRECTORIES_PROPERTY);
    }

    public boolean getDirectories()
    {
        return isDirectories();
    }

    public void setDirectories(boolean directories)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.DIRECTORIES_PROPERTY, directories);
    }

    public boolean isLocation()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.LOCATION_PROPERTY);
    }

    public boolean getLocation()
    {
        return isLocation();
    }

    public void setLocation(boolean location)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.LOCATION_PROPERTY, location);
    }

    public boolean isMenubar()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.MENUBAR_PROPERTY);
    }

    public boolean getMenubar()
    {
        return isMenubar();
    }

    public void setMenubar(boolean menubar)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.MENUBAR_PROPERTY, menubar);
    }

    public boolean isResizable()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.RESIZABLE_PROPERTY);
    }

    public boolean getResizable()
    {
        return isResizable();
    }

    public void setResizable(boolean resizable)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.RESIZABLE_PROPERTY, resizable);
    }

    public boolean isScrollbars()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.SCROLLBARS_PROPERTY);
    }

    public boolean getScrollbars()
    {
        return isScrollbars();
    }

    public void setScrollbars(boolean scrollbars)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.SCROLLBARS_PROPERTY, scrollbars);
    }

    public boolean isStatus()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.STATUS_PROPERTY);
    }

    public boolean getStatus()
    {
        return isStatus();
    }

    public void setStatus(boolean status)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.STATUS_PROPERTY, status);
    }

    public boolean isToolbar()
    {
        return getPropertiesStorage().getPropertyValueAsBoolean(PopupWindowConsts.TOOLBAR_PROPERTY);
    }

    public boolean getToolbar()
    {
        return isToolbar();
    }

    public void setToolbar(boolean toolbar)
    {
        getPropertiesStorage().setPropertyValue(PopupWindowConsts.TOOLBAR_PROPERTY, toolbar);
    }

    public String getFamily()
    {
        // Family name, distinct from the dialog's, reported for this component type.
        return "WebGalileoPopupWindow";
    }
}
