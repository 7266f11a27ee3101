/*
 * Handles file uploads in JSF on top of HtmlInputText. During processDecodes it takes the file
 * item stored under this component's client id in the upload request wrapper and sets it, wrapped
 * in an UploadedFileImpl, as the submitted value. getUploadedFile reads that value back. The
 * accept attribute comes from the local field first and from the "accept" value binding second.
 */
package com.elrorio.faces.galileo.components.upload;

import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.upload.UploadRequestWrapper;
import com.elrorio.framework.galileo.support.upload.UploadUtil;
import com.elrorio.framework.galileo.support.upload.UploadedFile;
import com.elrorio.framework.galileo.support.upload.UploadedFileImpl;

import java.io.IOException;

import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;

/**
 * This class is the upload component created especially for JSF.
 */
public class UploadComponent extends HtmlInputText {

    private String accept = null;

    public UploadComponent() {
        super();
        // The input size defaults to 10.
        setSize(10);
        // When there is no web environment, the plain DefaultRenderer is used.
        if ( !RendererUtils.hasWebEnvironment() ) {
            setRendererType("DefaultRenderer");
        }
    }

    public void setUploadedFile(UploadedFile upFile) {
        setValue(upFile);
    }

    public UploadedFile getUploadedFile() {
        // The value must be an UploadedFile or null; any other value type causes a
        // ClassCastException.
        return (UploadedFile) getValue();
    }

    public String getFamily() {
        return "WebGalileoUploadComponent";
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getAccept() {
        if ( accept != null ) {
            return accept;
        }
        ValueBinding vb = getValueBinding("accept");
        // Returns null when neither a local value nor an "accept" binding is set.
        return vb != null ? (String) vb.getValue(getFacesContext()) : null;
    }

    /***
     * @return the file selected by user
     */
    private FileItem getFileItem(FacesContext facesContext) {
        HttpServletRequest request = FacesUtil.getHttpServletRequest(facesContext);
        UploadRequestWrapper wrapped = UploadUtil.getUploadRequestWrapper(request);
        // Without a wrapper there is no file data, so decoding keeps whatever the superclass
        // produced.
        if (null == wrapped) {
            return null;
        }
        // The file item is looked up under this component's client id, so the key depends on where
        // the component sits in the tree.
        String paramName = getClientId(facesContext);
        return wrapped.getFileItem(paramName);
    }

    public void processDecodes(FacesContext facesContext) {
        // Normal decoding runs first, and any file found then replaces the submitted value it set.
        super.processDecodes(facesContext);
        FileItem fileItem = getFileItem(facesContext);
        if (null == fileItem) {
            return;
        }

        try {
            setSubmittedValue(new UploadedFileImpl(fileItem));
            // The component is marked valid once the uploaded file becomes the submitted value.
            setValid(true);
        } catch (IOException ioe) {
            // Turns the IOException into an unchecked exception; the original exception is not
            // attached as the cause.
            throw new IllegalStateException("Error file reading !");
        }
    }

    public boolean getRendered() {
        return isRendered();
    }

}
