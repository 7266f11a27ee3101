/*
 * Toolbar page item; it adds nothing to ToolbarElementBase beyond the PageItem type.
 */
package com.elrorio.framework.galileo.components.toolbar;

public class PageItemImpl extends ToolbarElementBase implements PageItem {
}
