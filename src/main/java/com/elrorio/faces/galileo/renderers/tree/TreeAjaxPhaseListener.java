/*
 * Answers tree AJAX requests that are marked by a "refresh" or "tree-lazy-content-request"
 * parameter. Both kinds name the tree in "treeId". Any submitted folder states are applied to the
 * tree first. Then a lazily loaded branch is written, or the whole tree is encoded again, or both.
 */
package com.elrorio.faces.galileo.renderers.tree;

import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TreeAjaxPhaseListener extends BaseAjaxPhaseListener {

	private static final String TREE_LAZY_CONTENT_REQUEST = "tree-lazy-content-request";
	private static final String TREE_REFRESH_REQUEST = "refresh";
	protected static final String TREE_ID_PARAM = "treeId";
	private static final String FOLDER_STATES_PARAM = "folderStates";

	private boolean isRefresh(HttpServletRequest request) {
		String paramRefresh = request.getParameter(TREE_REFRESH_REQUEST);
		// Boolean.valueOf is true only for "true" in any letter case, so a missing or other value
		// reads as false.
		return Boolean.valueOf(paramRefresh).booleanValue();
	}

	private boolean isLazyContentRefresh(HttpServletRequest request) {
		String paramLazyContentRefresh = request
				.getParameter(TREE_LAZY_CONTENT_REQUEST);
		return Boolean.valueOf(paramLazyContentRefresh).booleanValue();
	}

	public boolean isAjaxRequest(HttpServletRequest request) {
		return isRefresh(request) || isLazyContentRefresh(request);
	}

	public void handleAjaxRequest(FacesContext context,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {
        // Without a treeId parameter nothing is written, even when a flag marked the request as
        // AJAX.
        String treeId = request.getParameter(TREE_ID_PARAM);
        if(treeId != null) {
        	UIViewRoot viewRoot = context.getViewRoot();
        	Tree tree = (Tree)BaseAjaxPhaseListener.getComponentById(viewRoot, treeId);
			String folserStatesParam = request.getParameter(FOLDER_STATES_PARAM);
			// Folder states are parsed into the tree before any output is produced, so the branch
			// or refreshed markup reflects the states the client submitted. If no component
			// matches the id, tree is null and every step is skipped.
			if (folserStatesParam != null && tree != null) {
				RendererUtils.parseState(folserStatesParam, tree);
			}
			// The branch HTML is passed through prepareHtmlSetParams before it is written straight
			// to the servlet response.
			if (isLazyContentRefresh(request) && tree != null) {
				String branch = TreeRendererUtil.getBranch(request,
						tree);
				branch = RenderingUtils.prepareHtmlSetParams(branch);
				response.getWriter().write(branch);
			}
			// The full encodeBegin, encodeChildren, encodeEnd sequence re-renders the tree. If
			// both flags are true, this output follows the branch output in the same response.
			if (isRefresh(request) && tree != null) {
				UIComponent treeComponent = (UIComponent)tree;
				treeComponent.encodeBegin(context);
				treeComponent.encodeChildren(context);
				treeComponent.encodeEnd(context);
			}
        }
	}

}
