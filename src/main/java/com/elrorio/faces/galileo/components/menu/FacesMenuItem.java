/*
 * Menu item contract extended with a navigation action string, which FacesMenuImpl passes to
 * handleNavigation when an item is selected.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.framework.galileo.components.menu.MenuItem;

public interface FacesMenuItem extends MenuItem {
    void setNavigationAction(String navigationAction);

    String getNavigationAction();
}
