/*
 * Gson model of an attachment's metadata read from hyphenated keys such as "file-id" and
 * "file-name", plus "fileSource" in camel case. The size is kept as a String exactly as received,
 * and only id, name and size have getters.
 */
package com.ixvoza.tobi.client.model;

import com.google.gson.annotations.SerializedName;

public class FileUserData {

    @SerializedName("file-document-id")
    private String documentId;

    @SerializedName("file-name")
    private String fileName;

    @SerializedName("file-id")
    private String fileId;

    @SerializedName("file-size")
    private String fileSize;

    @SerializedName("fileSource")
    private String fileSource;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

}
