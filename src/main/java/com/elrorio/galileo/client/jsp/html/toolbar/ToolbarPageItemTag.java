/*
 * Marks an element tag as a page item; filling the element and adding it to the page are inherited
 * from the element support tag.
 */
package com.elrorio.galileo.client.jsp.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

/**
 * An item of a page.
 */
public abstract class ToolbarPageItemTag extends ToolbarPageElementSupportTag {

    public ToolbarPageItemTag(ToolbarElementBase aToolBarPageElement) {
        super(aToolBarPageElement);
    }
}
