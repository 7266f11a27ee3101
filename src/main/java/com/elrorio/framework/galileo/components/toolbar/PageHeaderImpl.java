/*
 * Toolbar page header; all of its state and behaviour come from ToolbarElementBase.
 */
package com.elrorio.framework.galileo.components.toolbar;

public class PageHeaderImpl extends ToolbarElementBase implements PageHeader {
}
