package com.elrorio.framework.galileo.support.upload;

/**
 * A file received in a multipart request.
 */
public interface UploadedFile {

    String getFileName();

    long getSize();

    byte[] getBytes();
}
