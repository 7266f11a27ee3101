/*
 * String identifiers shared by the tag handlers and components. The groups are component types,
 * renderer types, container layout renderers and component families, with a separate trio for
 * GMaps. The tags return these from getComponentType and getRendererType. For example,
 * UploadComponentTag returns UPLOAD_COMPONENT_TYPE and UPLOAD_RENDERER_TYPE. Every field is a
 * compile-time constant, so classes compiled against an older value keep it inlined until they are
 * recompiled.
 */
package com.elrorio.faces.galileo.components.base;

/**
 * All members are public static final fields, so instances carry no state.
 */
public class ComponentConsts {

	//components string constants
	public static final String TABLE_COMPONENT_TYPE = "Table";
	/**
	 * Most component types are the field name in camel case without the suffix, e.g.
	 * MENU_COMPONENT_TYPE is "Menu". The exceptions are marked below.
	 */
	public static final String MENU_COMPONENT_TYPE = "Menu";
	public static final String TOOLBAR_COMPONENT_TYPE = "Toolbar";
	public static final String TREE_COMPONENT_TYPE = "Tree";
	public static final String TABBED_PANEL_COMPONENT_TYPE = "TabbedPanel";
	public static final String POPUP_DIALOG_COMPONENT_TYPE = "PopupDialog";
	public static final String HTML_EDITOR_COMPONENT_TYPE = "HtmlEditor";
	public static final String COLOR_DIALOG_COMPONENT_TYPE = "ColorDialog";
	public static final String CALENDAR_COMPONENT_TYPE = "Calendar";
	public static final String TIME_PICKER_COMPONENT_TYPE = "TimePicker";
	public static final String SPINNER_COMPONENT_TYPE = "Spinner";
	public static final String CALC_DIALOG_COMPONENT_TYPE = "CalcDialog";
	/**
	 * Container has no renderer type of its own in the renderer group; its choices are the
	 * layout-specific constants in the container group.
	 */
	public static final String CONTAINER_COMPONENT_TYPE = "Container";
	public static final String TREE_TABLE_COMPONENT_TYPE = "TreeTable";
	public static final String FLEX_MENU_COMPONENT_TYPE = "FlexMenu";
	public static final String DUAL_LIST_COMPONENT_TYPE = "DualList";
	/**
	 * Unlike its neighbours the value keeps the word Component, and the renderer and family
	 * strings repeat it: "UploadComponentRenderer" and "WebGalileoUploadComponent".
	 */
	public static final String UPLOAD_COMPONENT_TYPE = "UploadComponent";
	public static final String PROGRESSBAR_COMPONENT_TYPE = "ProgressBar";
	/**
	 * These three configuration types have no renderer or family constants here.
	 */
	public static final String FLEX_SUBMENU_CONFIGURATION_TYPE = "FlexSubmenuConfiguration";
	public static final String FLEX_MENU_ITEM_CONFIGURATION_TYPE = "FlexMenuItemConfiguration";
    public static final String FLEX_MENU_CONFIGURATION_TYPE = "FlexMenuConfiguration";
	public static final String FLEX_MENU_TEXT_ITEM_COMPONENT_TYPE = "FlexMenuTextItem";
	public static final String FLEX_MENU_SEPARATOR_ITEM_COMPONENT_TYPE = "FlexMenuSeparatorItem";
	/**
	 * The name reads CUSTOM_MENU_ITEM while the value is "FlexMenuCustomItem", and its renderer
	 * constant is "FlexCustomMenuItemRenderer", so the two strings do not share a stem.
	 */
	public static final String FLEX_CUSTOM_MENU_ITEM_COMPONENT_TYPE = "FlexMenuCustomItem";
	public static final String BASE_DATAMODEL_COMPONENT_TYPE = "BaseDataModel";
	public static final String POPUP_WINDOW_COMPONENT_TYPE = "PopupWindow";
	public static final String PANEL_BAR_COMPONENT_TYPE = "PanelBar";
	/**
	 * Panel, header, content and initial content each have their own renderer constant, while
	 * PANEL_BAR_FAMILY is the only panel-related family.
	 */
	public static final String PANEL_COMPONENT_TYPE = "Panel";
	public static final String PANEL_HEADER_COMPONENT_TYPE = "PanelHeader";
	public static final String PANEL_CONTENT_COMPONENT_TYPE = "PanelContent";
	public static final String PANEL_INITIAL_CONTENT_COMPONENT_TYPE = "PanelInitialContent";
	/**
	 * Every flow chart part (canvas, palette and canvas items and arrows) has its own renderer
	 * constant, but FLOW_CHART_FAMILY is the only flow chart family.
	 */
	public static final String FLOW_CHART_COMPONENT_TYPE = "FlowChart";
	/**
	 * The name says DRAG_DIV while the value is "DragArea"; the renderer and family strings use
	 * DragArea as well.
	 */
	public static final String DRAG_DIV_COMPONENT_TYPE = "DragArea";
	public static final String FLOW_CHART_CANVAS_COMPONENT_TYPE = "FlowChartCanvas";
	public static final String FLOW_CHART_PALETTE_ITEM_COMPONENT_TYPE = "FlowChartPaletteItem";
	public static final String FLOW_CHART_PALETTE_ARROW_COMPONENT_TYPE = "FlowChartPaletteArrow";
	public static final String FLOW_CHART_CANVAS_ITEM_COMPONENT_TYPE = "FlowChartCanvasItem";
	public static final String FLOW_CHART_CANVAS_ARROW_COMPONENT_TYPE = "FlowChartCanvasArrow";

	//renderer string constants
	public static final String DEFAULT_RENDERER = "DefaultRenderer";
	/**
	 * Renderer types mostly append Renderer to the component type, e.g. "Calendar" becomes
	 * "CalendarRenderer".
	 */
	public static final String CALC_DIALOG_RENDERER_TYPE = "CalcDialogRenderer";
	public static final String CALENDAR_RENDERER_TYPE = "CalendarRenderer";
	public static final String TIME_PICKER_RENDERER_TYPE = "TimePickerRenderer";
	public static final String SPINNER_RENDERER_TYPE = "SpinnerRenderer";
	public static final String COLOR_DIALOG_RENDERER_TYPE = "ColorDialogRenderer";
	public static final String HTML_EDITOR_RENDERER_TYPE = "HtmlEditorRenderer";
	public static final String MENU_RENDERER_TYPE = "MenuRenderer";
	public static final String POPUP_DIALOG_RENDERER_TYPE = "PopupDialogRenderer";
	public static final String TABBED_PANEL_RENDERER_TYPE = "TabbedPanelRenderer";
	public static final String TABLE_RENDERER_TYPE = "TableRenderer";
	public static final String TOOLBAR_RENDERER_TYPE = "ToolbarRenderer";
	public static final String TREE_RENDERER_TYPE = "TreeRenderer";
	/**
	 * TreeTableTag uses this only when RendererUtils.hasWebEnvironment() is true, and
	 * DEFAULT_RENDERER otherwise.
	 */
	public static final String TREE_TABLE_RENDERER_TYPE = "TreeTableRenderer";
	public static final String FLEX_MENU_RENDERER_TYPE = "FlexMenuRenderer";
	public static final String FLEX_MENU_TEXT_ITEM_RENDERER_TYPE = "FlexMenuTextItemRenderer";
	public static final String FLEX_MENU_SEPARATOR_ITEM_RENDERER_TYPE = "FlexMenuSeparatorItemRenderer";
	public static final String FLEX_CUSTOM_MENU_ITEM_RENDERER_TYPE = "FlexCustomMenuItemRenderer";
	public static final String BASE_DATAMODEL_RENDERER_TYPE = "BaseDataModelRenderer";
	public static final String POPUP_WINDOW_RENDERER_TYPE = "PopupWindowRenderer";
	public static final String DUAL_LIST_RENDERER_TYPE = "DualListRenderer";
	public static final String UPLOAD_RENDERER_TYPE = "UploadComponentRenderer";
	public static final String PROGRESSBAR_RENDERER_TYPE = "ProgressBarRenderer";
	public static final String PANEL_BAR_RENDERER_TYPE = "PanelBarRenderer";
	public static final String PANEL_RENDERER_TYPE = "PanelRenderer";
	public static final String PANEL_HEADER_RENDERER_TYPE = "PanelHeaderRenderer";
	public static final String PANEL_CONTENT_RENDERER_TYPE = "PanelContentRenderer";
	public static final String PANEL_INITIAL_CONTENT_RENDERER_TYPE = "PanelInitialContentRenderer";
	public static final String DRAG_DIV_RENDERER_TYPE = "DragAreaRenderer";
	public static final String FLOW_CHART_RENDERER_TYPE = "FlowChartRenderer";
	public static final String FLOW_CHART_PALETTE_ITEM_RENDERER_TYPE = "FlowChartPaletteItemRenderer";
	public static final String FLOW_CHART_PALETTE_ARROW_RENDERER_TYPE = "FlowChartPaletteArrowRenderer";
	public static final String FLOW_CHART_CANVAS_ITEM_RENDERER_TYPE = "FlowChartCanvasItemRenderer";
	public static final String FLOW_CHART_CANVAS_ARROW_RENDERER_TYPE = "FlowChartCanvasArrowRenderer";
	public static final String FLOW_CHART_CANVAS_RENDERER_TYPE = "FlowChartCanvasRenderer";

	//container
	public static final String CONTAINER_RENDERER_TYPE_ABSOLUTE = "ContainerAbsoluteRenderer";
	/**
	 * Each layout (absolute, table, grid, north-south or east-west border, none) has its own
	 * renderer string.
	 */
	public static final String CONTAINER_RENDERER_TYPE_TABLE = "ContainerTableRenderer";
    public static final String CONTAINER_RENDERER_TYPE_GRID = "ContainerGridRenderer";
	public static final String CONTAINER_RENDERER_TYPE_BORDER_NORTH_SOUTH = "ContainerBorderNorthSouthRenderer";
	public static final String CONTAINER_RENDERER_TYPE_BORDER_EAST_WEST = "ContainerBorderEastWestRenderer";
    public static final String CONTAINER_RENDERER_TYPE_NO_LAYOUT = "ContainerNoLayoutRenderer";
	/**
	 * Unlike the other container entries this holds null, so code reading it gets no renderer-type
	 * string.
	 */
	public static final String CONTAINER_RENDERER_TYPE = null;


	
    //additional string constants
    public static final String CALC_DIALOG_FAMILY = "WebGalileoCalcDialog";
    /**
     * Families put WebGalileo in front of the component type, e.g. "Tree" becomes
     * "WebGalileoTree".
     */
    public static final String CALENDAR_FAMILY = "WebGalileoCalendar";
	public static final String TIME_PICKER_FAMILY = "WebGalileoTimePicker";
	public static final String SPINNER_FAMILY = "WebGalileoSpinner";
    public static final String COLOR_DIALOG_FAMILY = "WebGalileoColorDialog";
    public static final String HTML_EDITOR_FAMILY = "WebGalileoHtmlEditor";
    public static final String MENU_FAMILY = "WebGalileoMenu";
    public static final String POPUP_DIALOG_FAMILY = "WebGalileoPopupDialog";
    public static final String TABBED_PANEL_FAMILY = "WebGalileoTabbedPanel";
    public static final String TABLE_FAMILY = "WebGalileoTable";
    public static final String TOOLBAR_FAMILY = "WebGalileoToolbar";
    public static final String TREE_FAMILY = "WebGalileoTree";
    public static final String TREE_TABLE_FAMILY = "WebGalileoTreeTable";
    public static final String CONTAINER_FAMILY = "WebGalileoContainer";
    public static final String PANEL_BAR_FAMILY = "WebGalileoPanelBar";
    public static final String FLEX_MENU_FAMILY = "WebGalileoFlexMenu";
    public static final String DUAL_LIST_FAMILY = "WebGalileoDualList";
    public static final String UPLOAD_FAMILY = "WebGalileoUploadComponent";
    public static final String PROGRESSBAR_FAMILY = "WebGalileoProgressBar";
    public static final String FLOW_CHART_FAMILY = "WebGalileoFlowChart";
    public static final String DRAG_DIV_FAMILY = "WebGalileoDragArea";
    public static final String BASE_DATAMODEL_FAMILY = "WebGalileoBaseDataModel";
    public static final String POPUP_WINDOW_FAMILY = "WebGalileoPopupWindow";

    //GMaps
    public static final String GMAPS_COMPONENT_TYPE = "GMaps";
	/**
	 * GMaps follows the same pattern: type "GMaps", renderer "GMapsRenderer", family
	 * "WebGalileoGMaps".
	 */
	public static final String GMAPS_RENDERER_TYPE = "GMapsRenderer";
	public static final String GMAPS_FAMILY = "WebGalileoGMaps";

}
