/*
 * Adds a navigation action string to PageHeaderImpl. It starts null and is stored and returned
 * exactly as given, with no checks.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;

public class FacesPageHeaderImpl extends PageHeaderImpl implements FacesPageHeader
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
