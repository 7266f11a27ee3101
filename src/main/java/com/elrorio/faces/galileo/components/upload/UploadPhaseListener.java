/*
 * Checks the request for a stored upload error just before the response is rendered and turns it
 * into a global FacesMessage that the page can display. afterPhase does nothing, and a request
 * without an error adds no message.
 */
package com.elrorio.faces.galileo.components.upload;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.support.upload.UploadUtil;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is the phase listener needed for upload component, that consults the errors
 */
public class UploadPhaseListener implements PhaseListener {

    public void afterPhase(PhaseEvent phaseEvent) {
    }

    /**
     * The listener is called only around the render-response phase.
     */
    public PhaseId getPhaseId() {
        return PhaseId.RENDER_RESPONSE;
    }

    public void beforePhase(PhaseEvent phaseEvent) {
        FacesContext context = phaseEvent.getFacesContext();
        HttpServletRequest request = FacesUtil.getHttpServletRequest(context);
        Exception error = UploadUtil.getUploadError(request);
        if ( null == error ) {
            return;
        }

        // The exception's message becomes the summary and its class name the detail; a null client
        // id makes the message global rather than tied to one component.
        FacesMessage message = new FacesMessage(error.getMessage(), error.getClass().getName());
        context.addMessage(null, message);
    }
}
