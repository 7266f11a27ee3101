/*
 * Backs the toolbar page item tag with a FacesPageItemImpl so a navigation action can be set on
 * it. Each setPageContext call replaces the element with a new instance before the container
 * applies attributes.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.faces.galileo.components.toolbar.FacesPageHeaderImpl;
import com.elrorio.faces.galileo.components.toolbar.FacesPageItem;
import com.elrorio.faces.galileo.components.toolbar.FacesPageItemImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

import javax.servlet.jsp.PageContext;

/**
 * Tag handler for the "ToolbarPageItem" component used in <code>Toolbar</code> component.
 *
 *
 */
public class ToolbarPageItemTag extends com.elrorio.galileo.client.jsp.html.toolbar.ToolbarPageItemTag {

    public ToolbarPageItemTag() {
        super(new FacesPageItemImpl());
    }

    protected ToolbarElementBase getNewToolbarElementInstance() {
        return new FacesPageItemImpl();
    }

    /**
     * This relies on the element being a FacesPageItem, which both the constructor and
     * setPageContext ensure.
     */
    public void setNavigationAction(String navigationAction) {
        ((FacesPageItem )fToolBarPageElement).setNavigationAction(navigationAction);
    }

    public void setPageContext(PageContext context) {
        super.setPageContext(context);
        fToolBarPageElement =  new FacesPageItemImpl();
    }

}
