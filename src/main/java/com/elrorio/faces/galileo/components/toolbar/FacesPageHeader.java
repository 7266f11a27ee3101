/*
 * Page header contract extended with a navigation action string that the toolbar reads on
 * selection.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageHeader;

public interface FacesPageHeader extends PageHeader
{
    void setNavigationAction(String navigationAction);

    String getNavigationAction();
}
