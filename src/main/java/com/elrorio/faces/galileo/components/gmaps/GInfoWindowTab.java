/*
 * A plain holder that pairs a tab name with its content; both start as null and are read and set
 * without any checks.
 */
package com.elrorio.faces.galileo.components.gmaps;

/**
 * A named tab of an info window.
 *
 * @see com.elrorio.faces.galileo.components.gmaps.GInfoWindow
 */
public class GInfoWindowTab {

    private String tabName;
    private String tabContent;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabContent() {
        return tabContent;
    }

    public void setTabContent(String tabContent) {
        this.tabContent = tabContent;
    }
}
