/*
 * Answers lazy-content AJAX requests for containers. A request parameter flag marks the request,
 * the target container is looked up by id in the current view, and its children are encoded into
 * the response with lazy mode switched off while they render.
 */
package com.elrorio.faces.galileo.renderers.container;

import com.elrorio.faces.galileo.components.container.BaseFacesContainer;
import com.elrorio.faces.galileo.support.ajax.BaseAjaxPhaseListener;
import com.elrorio.faces.galileo.support.container.Container;

import java.io.IOException;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ContainerAjaxPhaseListener extends BaseAjaxPhaseListener {
    /**
     * The value of this request parameter must read as true, ignoring case, for the request to
     * count as a lazy-content request.
     */
    private static final String CONTAINER_LAZY_CONTENT_REQUEST = "container-lazy-content-request";
    private static final String CONTAINER_ID_PARAM = "containerId";

    public boolean isAjaxRequest(HttpServletRequest request) {
        String isLazyRequest = request.getParameter(CONTAINER_LAZY_CONTENT_REQUEST);
        // Boolean.valueOf gives false for a missing (null) parameter and for any value other than
        // "true" in any case, so "yes" gives false.
        return Boolean.valueOf(isLazyRequest).booleanValue();
    }

    public void handleAjaxRequest(FacesContext context, HttpServletRequest request, HttpServletResponse response) throws IOException {
        String containerId = request.getParameter(CONTAINER_ID_PARAM);
        // Without a container id the method returns without writing anything.
        if(containerId == null) return;
        UIViewRoot viewRoot = context.getViewRoot();
        // A null lookup result skips rendering, but a non-null component that is not a
        // BaseFacesContainer fails the cast.
        BaseFacesContainer container = (BaseFacesContainer) getComponentById(viewRoot, containerId);
        if(container != null) {
            // Lazy is switched off only while the children are encoded, so the deferred content is
            // actually produced, and is then set back.
            // render the children even if the container is lazy
            boolean prevLazyValue = ((Container) container).isLazy();
            try {
                ((Container) container).setLazy(false);
                container.encodeChildren(context);
            }catch (IOException e) {
                e.printStackTrace();
                // Printing and then rethrowing keeps the failure visible to the caller, while the
                // finally block still restores the lazy flag.
                throw e;
            } finally {
                ((Container) container).setLazy(prevLazyValue);
            }
        }
    }
}
