/*
 * Extends MenuItemImpl with a settable navigation action that stays null until set; FacesMenuImpl
 * reads it when this item is the selected one.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.framework.galileo.components.menu.MenuItemImpl;

public class FacesMenuItemImpl extends MenuItemImpl implements FacesMenuItem {
    private String navigationAction = null;

    public String getNavigationAction() {
        return this.navigationAction;
    }

    public void setNavigationAction(String navigationAction) {
        this.navigationAction = navigationAction;
    }

}
