/*
 * Page item contract extended with a navigation action string that the toolbar reads on selection.
 */
package com.elrorio.faces.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageItem;

public interface FacesPageItem extends PageItem
{
    void setNavigationAction(String navigationAction);

    String getNavigationAction();
}
