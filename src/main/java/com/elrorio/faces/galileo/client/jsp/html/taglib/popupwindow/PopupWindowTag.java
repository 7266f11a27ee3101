/*
 * Maps the JSP attributes of a popup window onto the "PopupWindow" component, which
 * "PopupWindowRenderer" draws. Each setter stores its string under the attribute of the same name.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.popupwindow;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseTag;

/**
 * Tag for "PopupWindow": a browser window opened on the url. Position, size and varName come from
 * BaseTag; the window features are "true"/"false".
 */
public class PopupWindowTag extends BaseTag {

    public String getComponentType() {
        return "PopupWindow";
    }

    public String getRendererType() {
        return "PopupWindowRenderer";
    }

    /**
     * None of these setters names a target class, unlike the typed setters in ProgressBarTag, so
     * each value is passed on as the page gives it.
     */
    public void setUrl(String url) {
        setAttribute("url", url);
    }

    /**
     * The modal flag is stored as text, the same way as the window features below.
     */
    public void setModal(String modal) {
        setAttribute("modal", modal);
    }

    public void setCopyhistory(String copyhistory) {
        setAttribute("copyhistory", copyhistory);
    }

    public void setDirectories(String directories) {
        setAttribute("directories", directories);
    }

    public void setLocation(String location) {
        setAttribute("location", location);
    }

    public void setMenubar(String menubar) {
        setAttribute("menubar", menubar);
    }

    public void setResizable(String resizable) {
        setAttribute("resizable", resizable);
    }

    public void setScrollbars(String scrollbars) {
        setAttribute("scrollbars", scrollbars);
    }

    public void setStatus(String status) {
        setAttribute("status", status);
    }

    public void setToolbar(String toolbar) {
        setAttribute("toolbar", toolbar);
    }
}
