/*
 * Holds the property-storage keys shared by the panel and panel bar components. Getters and
 * setters on both sides must use the same key for a value to round-trip. The bar's height, width
 * and varName keys are written as literals in FacesPanelBarImpl and are not defined here.
 */
package com.elrorio.faces.galileo.components.panelbar;

/**
 * Changing a key here changes the stored entry name for every accessor that uses it.
 */
public class PanelConsts {
    public static final String LAZY_PROPERTY = "lazy";
    public static final String OPENED_PROPERTY = "opened";

    public static final String ORIENTATION_PROPERTY = "orientation";
    public static final String HEADER_POSITION_PROPERTY = "headerPosition";

    public static final String OPENED_PANEL_HEADER_STYLE_PROPERTY = "openedPanelHeaderStyle";
    public static final String CLOSED_PANEL_HEADER_STYLE_PROPERTY = "closedPanelHeaderStyle";
    public static final String HOVER_HEADER_STYLE_PROPERTY = "hoverHeaderStyle";

    public static final String OPENED_PANEL_HEADER_CLASS_PROPERTY = "openedPanelHeaderClass";
    public static final String CLOSED_PANEL_HEADER_CLASS_PROPERTY = "closedPanelHeaderClass";
    public static final String HOVER_HEADER_CLASS_PROPERTY = "hoverHeaderClass";

    public static final String USER_FUNCTION_ON_OPEN_PROPERTY = "userFunctionOnOpen";
    public static final String USER_FUNCTION_ON_CLOSE_PROPERTY = "userFunctionOnClose";

}
