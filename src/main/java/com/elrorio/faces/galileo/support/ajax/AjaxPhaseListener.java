/*
 * Contract for phase listeners that handle ajax requests, with content type and character set
 * constants. isAjaxRequest tests a request for the listener's own marker, and handleAjaxRequest
 * processes the request with its response.
 */
package com.elrorio.faces.galileo.support.ajax;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface AjaxPhaseListener extends PhaseListener {
    
    public static final String CONTENT_TYPE = "text/html;";
    
    public static final String DEFAULT_CHAR_SET = "UTF-8";
    
    public static final String CHARSET_PARAM = "charSet";

    public static final String CHARSET_RESPONSE_PARAM = "charset";
    
    public void handleAjaxRequest(FacesContext context, HttpServletRequest request,
            HttpServletResponse response) throws IOException;
    
    public boolean isAjaxRequest(HttpServletRequest request);
}
