package com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar;

/**
 * Tag handler for the "ToolbarPage" component used in <code>Toolbar</code> component.
 *
 *
 */
public class ToolbarPageTag extends com.elrorio.galileo.client.jsp.html.toolbar.ToolbarPageTag {
}
