package com.elrorio.framework.galileo.support.upload;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads what UploadFilter left on the request.
 */
public class UploadUtil {
    static final String WRAPPER = UploadRequestWrapper.class.getName();
    static final String ERROR = WRAPPER + ".error";

    /** The parsed multipart request, or null for other requests. */
    public static UploadRequestWrapper getUploadRequestWrapper(HttpServletRequest aRequest) {
        return aRequest == null ? null : (UploadRequestWrapper) aRequest.getAttribute(WRAPPER);
    }

    /** The error met while parsing the multipart request, or null. */
    public static Exception getUploadError(HttpServletRequest aRequest) {
        return aRequest == null ? null : (Exception) aRequest.getAttribute(ERROR);
    }
}
