/*
 * Serves a progress bar's Ajax requests with an XML reply. isAjaxRequest recognises a request
 * whose progress_ajax parameter is true. handleAjaxRequest then finds the bar in the current view
 * by the progress_id parameter and writes the XML that ProgressBarRendererImpl.ajaxHandler builds
 * for it.
 */
package com.elrorio.faces.galileo.renderers.progressbar;

import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.renderers.html.progressbar.ProgressBarRendererImpl;

import java.io.IOException;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProgressBarAjaxPhaseListener extends BaseAjaxPhaseListener {

    private static final String PROGRESSBAR_AJAX_REQUEST = "progress_ajax";
    protected static final String PROGRESSBAR_ID_PARAM = "progress_id";

    public boolean isAjaxRequest(HttpServletRequest request) {
        String param = request.getParameter(PROGRESSBAR_AJAX_REQUEST);

        // A missing parameter is null, and Boolean.valueOf(null) is false, so ordinary requests
        // are not claimed. The match ignores case, so TRUE also counts.
        return Boolean.valueOf(param).booleanValue();
    }

    public void handleAjaxRequest(FacesContext context, HttpServletRequest request, HttpServletResponse response) throws IOException {
        BaseAjaxPhaseListener.setResponseParams(request, response, "text/xml;");
        String progressId = request.getParameter(PROGRESSBAR_ID_PARAM);

        // If the id is missing or matches no component, nothing is written beyond the response
        // parameters set above.
        if (progressId != null) {
            UIViewRoot viewRoot = context.getViewRoot();
            ProgressBar progressBar = (ProgressBar) BaseAjaxPhaseListener.getComponentById(viewRoot, progressId);
            if (progressBar != null) {
                String xmlmess = ProgressBarRendererImpl.ajaxHandler(progressBar);
                context.getResponseWriter().write(xmlmess);
            }
        }
    }

}
