/*
 * Menu item tag whose items are Faces menu items: the constructor and getNewMenuItemInstance both
 * create FacesMenuItemImpl, which lets setNavigationAction cast the held item to FacesMenuItem.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.menu;

import com.elrorio.faces.galileo.components.menu.FacesMenuItem;
import com.elrorio.faces.galileo.components.menu.FacesMenuItemImpl;
import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.galileo.client.jsp.html.menu.MenuItemSupportTag;

public class MenuItemTag extends MenuItemSupportTag {
    public MenuItemTag() {
        super(new FacesMenuItemImpl());
    }


    protected MenuItem getNewMenuItemInstance() {
        return new FacesMenuItemImpl();
    }

    /**
     * The navigation action is stored on the current item, not kept on the tag.
     */
    public void setNavigationAction(String aNavigationAction) {
        ((FacesMenuItem) super.fItem).setNavigationAction(aNavigationAction);
    }
}
