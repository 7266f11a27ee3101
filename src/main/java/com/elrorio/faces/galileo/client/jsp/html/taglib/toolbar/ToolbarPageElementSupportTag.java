/*
 * Abstract bridge that lets toolbar element tags reuse the base toolbar page element tag, passing
 * the element they wrap straight to its constructor.
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

import com.elrorio.framework.galileo.components.toolbar.ToolbarElementBase;

/**
 * Tag handler for toolbar page element type components.
 *
 *
 */
public abstract class ToolbarPageElementSupportTag  extends com.elrorio.galileo.client.jsp.html.toolbar.ToolbarPageElementSupportTag {

    public ToolbarPageElementSupportTag(ToolbarElementBase  aToolBarPageElement) {
        super(aToolBarPageElement);
    }
}
