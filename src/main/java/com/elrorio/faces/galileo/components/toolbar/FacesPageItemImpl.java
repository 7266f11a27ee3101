/*
 * Adds a navigation action string to PageItemImpl. It starts null and is stored and returned
 * exactly as given, with no checks.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;

public class FacesPageItemImpl extends PageItemImpl implements FacesPageItem
{
    private String navigationAction = null;


    public String getNavigationAction()
    {
        return navigationAction;
    }

    public void setNavigationAction(String navigationAction)
    {
        this.navigationAction = navigationAction;
    }
}
