/*
 * Reads the whole content of a file item into memory at construction, and getSize and getBytes
 * work from that byte array. The stream is closed even when reading fails.
 */
package com.elrorio.framework.galileo.support.upload;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.io.IOUtils;

/**
 * Keeps the name and content of an uploaded file item.
 */
public class UploadedFileImpl implements UploadedFile {
    private String fileName;
    private byte[] bytes;

    public UploadedFileImpl(FileItem aItem) throws IOException {
        fileName = aItem.getName();
        InputStream in = aItem.getInputStream();
        try {
            bytes = IOUtils.toByteArray(in);
        } finally {
            in.close();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        // The size is the length of the array that was read, not a value reported by the item.
        return bytes.length;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
