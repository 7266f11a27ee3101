package com.elrorio.galileo.client.jsp.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

/**
 * The header of a page; put it first in the page.
 */
public abstract class ToolbarPageHeaderTag extends ToolbarPageElementSupportTag {

    public ToolbarPageHeaderTag(ToolbarElementBase aToolBarPageElement) {
        super(aToolBarPageElement);
    }
}
