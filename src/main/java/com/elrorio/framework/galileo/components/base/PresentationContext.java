/*
 * Bundles the servlet objects of one rendering, so request, response and servlet context reach
 * renderers through a single holder; all three are plain mutable fields.
 */
package com.elrorio.framework.galileo.components.base;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The servlet context, request and response a component is rendered for.
 */
public class PresentationContext {
    private ServletContext context;
    private HttpServletRequest request;
    private HttpServletResponse response;

    /**
     * All three fields start null and are filled through the setters.
     */
    public PresentationContext() {
    }

    /**
     * Leaves the servlet context null; call setContext when it is needed.
     */
    public PresentationContext(HttpServletRequest aRequest, HttpServletResponse aResponse) {
        request = aRequest;
        response = aResponse;
    }

    public ServletContext getContext() {
        return context;
    }

    public void setContext(ServletContext aContext) {
        context = aContext;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest aRequest) {
        request = aRequest;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public void setResponse(HttpServletResponse aResponse) {
        response = aResponse;
    }
}
