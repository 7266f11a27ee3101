/*
 * Parses the whole multipart body once, in the constructor. Form fields go into parameters as
 * String arrays, and files go into fileItems by field name. The parameter methods look in these
 * maps first and fall back to the wrapped request, so query-string parameters stay visible.
 * Parsing errors propagate out of the constructor.
 */
package com.elrorio.framework.galileo.support.upload;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * A parsed multipart request: its ordinary fields are the request parameters, its files are
 * found by field name.
 */
public class UploadRequestWrapper extends HttpServletRequestWrapper {
    private Map parameters = new HashMap();
    private Map fileItems = new HashMap();

    public UploadRequestWrapper(HttpServletRequest aRequest)
        throws FileUploadException, UnsupportedEncodingException {
        super(aRequest);
        // Form field bytes are decoded with the request's character encoding, or with UTF-8 when
        // the request declares none.
        String encoding = aRequest.getCharacterEncoding() == null ? "UTF-8" : aRequest.getCharacterEncoding();
        List items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(aRequest);
        for (Iterator it = items.iterator(); it.hasNext();) {
            FileItem item = (FileItem) it.next();
            if (!item.isFormField()) {
                // A later file with the same field name replaces an earlier one, so only the last
                // file is kept.
                fileItems.put(item.getFieldName(), item);
                continue;
            }
            // Repeated form fields are appended in submission order: a second value for a field
            // grows its array from length 1 to 2.
            String[] old = (String[]) parameters.get(item.getFieldName());
            String[] values = new String[old == null ? 1 : old.length + 1];
            if (old != null) {
                System.arraycopy(old, 0, values, 0, old.length);
            }
            values[values.length - 1] = item.getString(encoding);
            parameters.put(item.getFieldName(), values);
        }
    }

    public FileItem getFileItem(String aName) {
        return (FileItem) fileItems.get(aName);
    }

    public String getParameter(String aName) {
        String[] values = getParameterValues(aName);
        // Returns the first value, taken from the multipart fields when the name is there and
        // otherwise from the wrapped request.
        return values == null ? null : values[0];
    }

    public String[] getParameterValues(String aName) {
        String[] values = (String[]) parameters.get(aName);
        // A name among the multipart fields hides the same name in the wrapped request entirely;
        // the values are not merged.
        return values == null ? super.getParameterValues(aName) : values;
    }

    public Map getParameterMap() {
        Map map = new HashMap(super.getParameterMap());
        // putAll runs after the wrapped map is copied, so multipart values override wrapped ones
        // with the same name.
        map.putAll(parameters);
        // Callers cannot add or remove entries through the returned map.
        return Collections.unmodifiableMap(map);
    }

    public Enumeration getParameterNames() {
        return Collections.enumeration(getParameterMap().keySet());
    }
}
