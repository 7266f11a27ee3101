/*
 * Contract for a bar that holds panels. It covers layout (orientation, header position, height,
 * width) and a client variable name. It covers which panel is selected, chosen by panel object or
 * by id. It names the user functions to call when a panel opens or closes. It also holds header
 * style and class values for the opened, closed and hover states.
 */
package com.elrorio.faces.galileo.components.panelbar;

/**
 * Represents the webGalileo panel-bar component.
 *
 */
public interface FacesPanelBar {

    String getOrientation();

    void setOrientation(String orientation);

    String getHeaderPosition();

    void setHeaderPosition(String headerPosition);

    String getHeight();

    void setHeight(String height);

    String getWidth();

    void setWidth(String width);

    String getVarName();

    void setVarName(String varName);

    /**
     * An implementation may pick and open a panel here when none is open, so calling this getter
     * can change the panels' state.
     */
    FacesPanel getSelectedPanel();

    void setSelectedPanel(FacesPanel panel);

    /**
     * Selects by component id instead of by panel object, for callers that only hold the id sent
     * from the client.
     */
    void setSelectedPanel(String panelId);

    String getUserFunctionOnOpen();

    void setUserFunctionOnOpen(String userFunction);

    String getUserFunctionOnClose();

    void setUserFunctionOnClose(String userFunction);

    String getOpenedPanelHeaderStyle();

    void setOpenedPanelHeaderStyle(String style);

    String getOpenedPanelHeaderClass();

    void setOpenedPanelHeaderClass(String styleClass);

    String getClosedPanelHeaderStyle();

    void setClosedPanelHeaderStyle(String style);

    String getClosedPanelHeaderClass();

    void setClosedPanelHeaderClass(String styleClass);

    String getHoverHeaderStyle();

    void setHoverHeaderStyle(String style);

    String getHoverHeaderClass();

    void setHoverHeaderClass(String styleClass);
}
