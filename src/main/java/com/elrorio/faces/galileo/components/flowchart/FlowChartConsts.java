/*
 * Shared string keys for flow chart properties, events and styles; the class only holds constants.
 */
package com.elrorio.faces.galileo.components.flowchart;

public class FlowChartConsts {
	/**
	 * FlowChart is component in Web Galileo Framework
	 */
	
	public final static String IMAGE_PROPERTY = "image";
	public final static String TITLE_PROPERTY = "title";
	/**
	 * Separate keys for an item's hint and the canvas hint.
	 */
	public final static String HINT_PROPERTY = "hint";
	public final static String CANAVS_HINT_PROPERTY = "canvasHint";
	/**
	 * Names of the drag and mouse event handler properties.
	 */
	public final static String ON_DRAG_START_PROPERTY = "onDragStart";	
	public final static String ON_DRAG_END_PROPERTY = "onDragEnd";	
	public final static String ON_MOUSE_OVER_PROPERTY = "onMouseOver";	
	public final static String ON_DRAG_OVER_PROPERTY = "onDragOver";
	public final static String ON_DRAG_OVER_END_PROPERTY = "onDragOverEnd";
	/**
	 * Position and size property keys.
	 */
	public final static String LEFT_PROPERTY = "left";
	public final static String TOP_PROPERTY = "top";
	public final static String WIDTH_PROPERTY = "width";
	public final static String HEIGHT_PROPERTY = "height";
	public final static String TYPE_PROPERTY = "type";
	public final static String NAME_PROPERTY = "name";
	public final static String SRC_PROPERTY = "src";
	public final static String DEST_PROPERTY = "dest";	
	public final static String SRC_OBJ = "srcObj";
	public final static String DEST_OBJ = "destObj";
	
	/**
	 * Style and style-class keys for the header and content parts.
	 */
	public final static String HEADER_STYLE = "headerStyle";
	public final static String HEADER_STYLE_CLASS = "headerStyleClass";
	public final static String CONTENT_STYLE = "contentStyle";
	public final static String CONTENT_STYLE_CLASS = "contentStyleClass";	
	/**
	 * Key naming the id of a context menu.
	 */
	public final static String CONTEXT_MENU_ID = "contextMenuId";
	/**
	 * Same key string that FlexMenuItemConfiguration stores its hint text under.
	 */
	public final static String HINT_TEXT = "hintText";	
}
