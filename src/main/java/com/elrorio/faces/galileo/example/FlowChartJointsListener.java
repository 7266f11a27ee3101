/*
 * Runs after the restore view phase, but acts only on flow chart AJAX content requests. It looks
 * up the canvas named by the canvasId parameter, walks its direct children and builds one entry
 * per item that is not an arrow. It then replaces the session attribute with the result, so the
 * attribute always reflects the latest such request.
 */
package com.elrorio.faces.galileo.example;

import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasArrow;
import com.elrorio.faces.galileo.components.flowchart.canvas.FlowChartCanvasItem;
import com.elrorio.faces.galileo.support.FacesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

/**
 * Example listener of the flow chart page: after a flow chart AJAX request it keeps the arrows each
 * canvas item lists, as "item=[arrow, ...] ...", in the session attribute flowChartJoints.
 * Registered before FlowChartAjaxPhaseListener, whose afterPhase thus runs first.
 */
public class FlowChartJointsListener implements PhaseListener
{
	public PhaseId getPhaseId()
	{
		return PhaseId.RESTORE_VIEW;
	}

	public void beforePhase(PhaseEvent event)
	{
	}

	public void afterPhase(PhaseEvent event)
	{
		FacesContext context = event.getFacesContext();
		Map params = context.getExternalContext().getRequestParameterMap();
		// Any request without this parameter set exactly to "true" returns here, which leaves the
		// attribute from an earlier request untouched.
		if (!"true".equals(params.get("flowchart-ajax-content-request")))
		{
			return;
		}
		// The canvasId parameter names the canvas whose children are read; only its direct
		// children are visited.
		UIComponent canvas = FacesUtil.findComponentById(context.getViewRoot(), (String) params.get("canvasId"));
		StringBuffer joints = new StringBuffer();
		for (Iterator it = canvas.getChildren().iterator(); it.hasNext();)
		{
			Object kid = it.next();
			// Arrows are canvas items too, so they are excluded to list only the items they join.
			if (kid instanceof FlowChartCanvasItem && !(kid instanceof FlowChartCanvasArrow))
			{
				List arrows = new ArrayList();
				for (Iterator lines = ((FlowChartCanvasItem) kid).getJointLines().iterator(); lines.hasNext();)
				{
					arrows.add(((UIComponent) lines.next()).getId());
				}
				// For example, item a with joint lines x and y appends "a=[x, y] ", using
				// List.toString; trim removes the last space before the string is stored.
				joints.append(((UIComponent) kid).getId()).append('=').append(arrows).append(' ');
			}
		}
		context.getExternalContext().getSessionMap().put("flowChartJoints", joints.toString().trim());
	}
}
