/*
 * Declares how a JSF ExternalContext yields servlet context, request and response; FacesUtil falls
 * back to it when the external context holds non-servlet objects.
 */
package com.elrorio.faces.galileo.support;

import javax.faces.context.ExternalContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ContextAdapter {
	
	public ServletContext getContext(ExternalContext context);
	public HttpServletRequest getRequest(ExternalContext context);
	public HttpServletResponse getResponse(ExternalContext context);
}
