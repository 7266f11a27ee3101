package com.elrorio.framework.galileo.support.renderers;

import javax.servlet.http.HttpServletRequest;

public class JavaScriptResourceProviderBase {

    /** Also sets the default resource paths of RenderingUtils from the request, if unset. */
    public JavaScriptResource getJavaScriptResource(HttpServletRequest aRequest) {
        RenderingUtils.setParamsDefaultIfNeed(aRequest.getContextPath());
        return new JavaScriptResource(aRequest.getContextPath());
    }
}
