/*
 * Property keys under which PopupWindowImpl stores its modal flag, URL and window feature flags in
 * its properties storage.
 */
package com.elrorio.faces.galileo.components.popupwindow;

public class PopupWindowConsts
{
    /**
     * Height, left, top and width have no key here; PopupWindowImpl uses literal strings for
     * those.
     */
    public static final String MODAL_PROPERTY = "modal";
    public static final String URL_PROPERTY = "url";
    public static final String COPYHISTORY_PROPERTY = "copyhistory";
    public static final String DIRECTORIES_PROPERTY = "directories";
    public static final String LOCATION_PROPERTY = "location";
    public static final String MENUBAR_PROPERTY = "menubar";
    public static final String RESIZABLE_PROPERTY = "resizable";
    public static final String SCROLLBARS_PROPERTY = "scrollbars";
    public static final String STATUS_PROPERTY = "status";
    public static final String TOOLBAR_PROPERTY = "toolbar";
}
