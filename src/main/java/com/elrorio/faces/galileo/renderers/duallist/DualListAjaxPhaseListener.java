/*
 * Serves the AJAX request a dual list sends when one of its buttons is pressed, and answers with
 * script that rebuilds both lists in the browser. isAjaxRequest reports whether a request carries
 * the flag parameter. handleAjaxRequest finds the DualList in the current view by id, stores the
 * posted selection on it, and runs the listeners of the named button. It then writes one script
 * block per list, built by createSelectList, with labels and values passed through
 * escapeScriptString. The first list is written before the second.
 */
package com.elrorio.faces.galileo.renderers.duallist;

import com.elrorio.faces.galileo.components.duallist.BaseDualListActionListener;
import com.elrorio.faces.galileo.components.duallist.DualList;
import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.model.SelectItem;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DualListAjaxPhaseListener extends BaseAjaxPhaseListener {
	
	/**
	 * Request flag parameter; only a value that Boolean.valueOf reads as true marks the request as
	 * a dual-list AJAX call.
	 */
	private static final String CONTAINER_LAZY_CONTENT_REQUEST = "duallist-ajax-content-request";
	private static final String CONTAINER_ID_PARAM = "duallistId";
	private static final String BUTTON_ID_PARAM = "buttonId";
	private static final String SELECTION_ID_PARAM = "selection";
	
	public boolean isAjaxRequest(HttpServletRequest request) {
        String param = request.getParameter(CONTAINER_LAZY_CONTENT_REQUEST);
        // Boolean.valueOf is true only for "true" in any letter case, so a missing parameter
        // (null) or any other value gives false.
        return  Boolean.valueOf(param).booleanValue();
    }
	
	public void handleAjaxRequest(FacesContext context, HttpServletRequest request, HttpServletResponse response) throws IOException {
		String containerId = request.getParameter(CONTAINER_ID_PARAM);
		String buttonId = request.getParameter(BUTTON_ID_PARAM);
		String selection = request.getParameter(SELECTION_ID_PARAM);
		// Without a container id nothing is written to the response.
		if (containerId != null) {
            UIViewRoot viewRoot = context.getViewRoot();
            DualList duallist = (DualList) getComponentById(viewRoot,  containerId);
            // An id that matches no component ends the request with an empty response.
            if (duallist == null) return;
            // The selection is stored before the listeners run, so any listener that reads it sees
            // what the client posted.
            duallist.setSelectionModel(selection);
            // The button is found in the list's action-listener map by the posted buttonId, and
            // every listener on it must be a BaseDualListActionListener for the cast below to
            // succeed.
            UIComponent button = (UIComponent)duallist.getActionListenerMap().get(buttonId);
            ActionListener[] al = ((ActionSource)button).getActionListeners();
            for (int i = 0; i < al.length; i++) {
            	BaseDualListActionListener bal = (BaseDualListActionListener)al[i];
            	bal.processAction(new ActionEvent(button));
            }
            // Both lists are serialised after the listeners have run, so the script reflects the
            // items they moved.
            StringBuffer buf = new StringBuffer();
            buf.append(createSelectList((ArrayList)BaseDualListActionListener.getAllItems(duallist.getFirstList()), ((UIComponentBase)duallist.getFirstList()).getClientId(context)));
            buf.append(createSelectList((ArrayList)BaseDualListActionListener.getAllItems(duallist.getSecondList()), ((UIComponentBase)duallist.getSecondList()).getClientId(context)));
            (context.getResponseWriter()).write(buf.toString());
        }
	}

	/**
	 * Emits one script block that overwrites the element's options by index from 0 and drops the
	 * rest. For example, three items set options[0] to options[2] and cut the list to three.
	 */
	private String createSelectList(ArrayList list, String clientId) {
		StringBuffer buf = new StringBuffer();
		buf.append("<script type=\"text/javascript\" >");
		buf.append("var el =  document.getElementById(\"").append(clientId).append("\");");
		buf.append("var len = el.options.length;");
		for (int i=0; i<list.size(); i++) {
			SelectItem item = (SelectItem)list.get(i);
			// Labels and the string form of each value are escaped, because both end up inside
			// double-quoted JavaScript string literals.
			buf.append("el.options[").append(i).append("] = new Option(\"").append(escapeScriptString(item.getLabel())).append("\",\"")
			.append(escapeScriptString(item.getValue().toString())).append("\");");
		}
		buf.append("el.options.length = ").append(list.size()).append(";");
		buf.append("</script>");
		return buf.toString();
	}

	// Makes text safe to place inside a double-quoted JavaScript string within a script block
	private static String escapeScriptString(String text) {
		// String.valueOf turns a null label into the four characters null instead of failing.
		String source = String.valueOf(text);
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			switch (c) {
			case '\\':
				result.append("\\\\");
				break;
			case '"':
				result.append("\\\"");
				break;
			case '\'':
				result.append("\\'");
				break;
			case '\n':
				result.append("\\n");
				break;
			case '\r':
				result.append("\\r");
				break;
			case '<':
				result.append("\\u003c");
				break;
			case '>':
				result.append("\\u003e");
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}
}
