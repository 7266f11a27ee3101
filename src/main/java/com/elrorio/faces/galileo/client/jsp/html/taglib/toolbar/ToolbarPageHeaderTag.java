/*
 * Backs the toolbar page header tag with a FacesPageHeaderImpl whose navigation action can be set
 * from the tag. setPageContext, which the JSP container calls before any attribute setter, swaps
 * in a fresh element each time.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.faces.galileo.components.toolbar.FacesPageHeader;
import com.elrorio.faces.galileo.components.toolbar.FacesPageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

import javax.servlet.jsp.PageContext;

/**
 * Tag handler for the "ToolbarPageHeader" component used in <code>ToolBar</code> component.
 *
 *
 */
public class ToolbarPageHeaderTag extends com.elrorio.galileo.client.jsp.html.toolbar.ToolbarPageHeaderTag {

    protected ToolbarElementBase getNewToolbarElementInstance() {
        return new FacesPageHeaderImpl();
    }


    public ToolbarPageHeaderTag() {
        super(new FacesPageHeaderImpl());
    }

    public ToolbarPageHeaderTag(ToolbarElementBase aToolBarPageElement) {
        super(aToolBarPageElement);
    }


    /**
     * The cast holds because setPageContext has already put a FacesPageHeaderImpl in place before
     * the setters run.
     */
    public void setNavigationAction(String navigationAction) {
        ((FacesPageHeader )fToolBarPageElement).setNavigationAction(navigationAction);
    }

    public void setPageContext(PageContext context) {
        super.setPageContext(context);
        fToolBarPageElement = getNewToolbarElementInstance();
    }

}
