/*
 * Serves flow chart ajax calls outside the normal page render. It finds the target canvas in the
 * restored view and then either creates a new canvas item from a palette type or re-renders an
 * existing arrow between two items. The markup of that one component goes straight to the
 * response, followed by the saved view state.
 */
package com.elrorio.faces.galileo.renderers.flowchart;

import com.elrorio.faces.galileo.components.base.WGFUIComponentBase;
import com.elrorio.faces.galileo.components.flowchart.FlowChart;
import com.elrorio.faces.galileo.components.flowchart.FlowChartCanvas;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasArrow;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;
import com.elrorio.faces.galileo.components.flowchart.palette.FlowChartPaletteItem;
import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;

import java.io.IOException;

import javax.faces.application.StateManager;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FlowChartAjaxPhaseListener extends BaseAjaxPhaseListener {
	private static final String COMMAND= "command";
	private static final String ADD_ITEM_COMMAND="additem";
	private static final String ADD_ARROW_COMMAND = "addarrow";
	private static final String FLOWCHART_AJAX_CONTENT_REQUEST="flowchart-ajax-content-request";
	
	/**
	 * Request parameter names read by handleAjaxRequest: the canvas to change, plus the new item's
	 * position and palette type.
	 */
	protected static final String CANVAS_ID_PARAM = "canvasId";
	protected static final String ITEM_TOP = "itemTop";
	protected static final String ITEM_LEFT = "itemLeft";
	protected static final String ITEM_TYPE = "itemType";
	
	// counter appended to generated ids of items added through ajax
	private static  int count=0;

	public boolean isAjaxRequest(HttpServletRequest request) {
		String param = request.getParameter(FLOWCHART_AJAX_CONTENT_REQUEST);				
		// Only a value equal to true, ignoring case, selects this listener; a missing parameter
		// gives false.
		return Boolean.valueOf(param).booleanValue();
	}

	public void handleAjaxRequest(FacesContext context,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		String canvasId = request.getParameter(CANVAS_ID_PARAM);
		UIViewRoot viewRoot = context.getViewRoot();
		UIComponent canvas = canvasId == null ? null : BaseAjaxPhaseListener.getComponentById(viewRoot, canvasId);
		String command = request.getParameter(COMMAND);
		// With no canvasId, or with no such component in the view, nothing is written, not even
		// the view state.
		if (canvas != null) {
			FlowChartCanvasItem vi = null;
			if (command.equals(ADD_ITEM_COMMAND)){
				// get Palette Type				
				FlowChartPaletteItem paletteItem = FlowChart.getType(request.getParameter(ITEM_TYPE));
				// The palette entry for the requested type names the class to instantiate, which
				// must be a FlowChartCanvasItem with an accessible no-argument constructor.
				String className = paletteItem.getCanvasComponentType();
				// TODO factory should be used	
				try {
					vi = (FlowChartCanvasItem) Class.forName(className)
							.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}		
				// The id is the view's next unique id with the counter appended. For example,
				// j_id7 and a count of 3 give j_id73, and the counter then moves to 4.
				vi.setId("" + FacesContext.getCurrentInstance().getViewRoot()
						.createUniqueId() + count++);
				vi.setLeft(request.getParameter(ITEM_LEFT));
				vi.setTop(request.getParameter(ITEM_TOP));
				// The type is stored on the item so that its renderer can look up the same palette
				// entry again through FlowChart.getType.
				vi.setType(request.getParameter(ITEM_TYPE));
				((WGFUIComponentBase) vi).setStyleClass("container");
				vi.setHeaderStyleClass("header");
				vi.setContentStyleClass("content");

				canvas.getChildren().add(vi);
				((FlowChartCanvas) canvas).addVisualItem(vi);

				// fire lifecycle handlers
				vi.processDecodes(context);
				vi.processValidators(context);
				vi.processUpdates(context);
				// Decode, validate and update run on the new item alone, but the application phase
				// runs for the whole view before the item is encoded into the response.
				viewRoot.processApplication(context);
				vi.encodeBegin(context);
				vi.encodeChildren(context);
				vi.encodeEnd(context);
			}else if(command.equals(ADD_ARROW_COMMAND)){
				String arrowId = request.getParameter("arrowId");
				FlowChartCanvasArrow arrow=(FlowChartCanvasArrow)BaseAjaxPhaseListener.getComponentById(viewRoot,arrowId);				
				String srcObjName = request.getParameter("srcObjId");
				String destObjName = request.getParameter("destObjId");
				FlowChartCanvasItem srcItem = (FlowChartCanvasItem)BaseAjaxPhaseListener.getComponentById(viewRoot,srcObjName);
				FlowChartCanvasItem destItem = (FlowChartCanvasItem)BaseAjaxPhaseListener.getComponentById(viewRoot,destObjName);
				arrow.setSrc(srcItem.getId());
				arrow.setDest(destItem.getId());
				// The flag is on only while the arrow is encoded, so its renderer leaves out the
				// outer wrapper div in this response but writes it again on later full renders.
				arrow.setAjaxArrow(true);
				arrow.encodeBegin(context);
				arrow.encodeChildren(context);
				arrow.encodeEnd(context);
				arrow.setAjaxArrow(false);
			}
			// The view changed, and the plugin ends the response before JSF saves it: it is saved
			// here, and its state field (com.sun.faces.VIEW under the RI) ends the answer, for the
			// script to put into the page's form, so the next request restores the changed view.
			StateManager stateManager = context.getApplication().getStateManager();
			stateManager.writeState(context, stateManager.saveSerializedView(context));
		}

	}
	

}
