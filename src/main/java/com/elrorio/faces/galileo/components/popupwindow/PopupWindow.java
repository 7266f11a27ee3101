/*
 * Popup window properties as a bean contract. These are a URL, a modal flag, position and size as
 * strings, and browser window features such as toolbar, menubar and scrollbars as booleans.
 * PopupWindowImpl implements it.
 */
package com.elrorio.faces.galileo.components.popupwindow;

public interface PopupWindow
{
    boolean isModal();

    void setModal(boolean modal);

    String getUrl();

    void setUrl(String url);

    String getHeight();

    void setHeight(String height);

    String getLeft();

    void setLeft(String left);

    String getTop();

    void setTop(String top);

    String getWidth();

    void setWidth(String width);

    boolean isCopyhistory();

    void setCopyhistory(boolean copyhistory);

    boolean isDirectories();

    void setDirectories(boolean directories);

    boolean isLocation();

    void setLocation(boolean location);

    boolean isMenubar();

    void setMenubar(boolean menubar);

    boolean isResizable();

    void setResizable(boolean resizable);

    boolean isScrollbars();

    void setScrollbars(boolean scrollbars);

    boolean isStatus();

    void setStatus(boolean status);

    boolean isToolbar();

    void setToolbar(boolean toolbar);

    /**
     * The name used for the window's variable; the implementation falls back to a generated name
     * when none is set.
     */
    String getVarName();

    void setVarName(String varName);
}
