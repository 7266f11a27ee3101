/*
 * Faces-side menu type that declares nothing beyond the framework Menu.
 */
package com.elrorio.faces.galileo.components.menu;

import com.elrorio.framework.galileo.components.menu.Menu;

public interface FacesMenu extends Menu
{
}
