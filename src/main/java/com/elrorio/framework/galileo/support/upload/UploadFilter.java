/*
 * Runs for each request before the rest of the chain. A multipart request is replaced by an
 * UploadRequestWrapper, which is also stored as a request attribute; any other request passes
 * through unchanged.
 */
package com.elrorio.framework.galileo.support.upload;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Hands a parsed multipart request to the rest of the chain; a parsing error is kept on the
 * request for UploadUtil.getUploadError.
 */
public class UploadFilter implements Filter {

    public void init(FilterConfig aConfig) {
    }

    public void doFilter(ServletRequest aRequest, ServletResponse aResponse, FilterChain aChain)
        throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) aRequest;
        if (ServletFileUpload.isMultipartContent(request)) {
            try {
                // If the wrapper constructor throws, request still refers to the original, so the
                // chain goes on with the unparsed request and the exception is stored instead.
                request = new UploadRequestWrapper(request);
                // Stored under UploadUtil.WRAPPER so UploadUtil.getUploadRequestWrapper can return
                // the parsed request.
                request.setAttribute(UploadUtil.WRAPPER, request);
            } catch (Exception e) {
                request.setAttribute(UploadUtil.ERROR, e);
            }
        }
        aChain.doFilter(request, aResponse);
    }

    public void destroy() {
    }
}
