/*
 * Upload and download limits read from a message's userData. Every value, counts and sizes
 * included, arrives as a nullable String, so callers must parse numbers themselves and cope with
 * null or non-numeric text.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each used-* field pairs with its upload-max-* counterpart, and the JSON key "upload-file-types"
 * maps to acceptableFileType.
 */
data class GetFileLimitsUserData(
    @SerializedName("download-attempts")
    var downloadAttempts: String? = null,

    @SerializedName("upload-max-files")
    var uploadMaxFiles: String? = null,


    @SerializedName("delete-file")
    var deleteFile: String? = null,

    @SerializedName("upload-max-file-size")
    var uploadMaxFileSize: String? = null,

    @SerializedName("used-upload-max-total-size")
    var usedUploadMaxTotalSize: String? = null,

    @SerializedName("upload-need-agent")
    var uploadNeedAgent: String? = null,

    @SerializedName("used-upload-max-files")
    var usedUploadMaxFiles: String? = null,

    @SerializedName("upload-max-total-size")
    var uploadMaxTotalSize: String? = null,

    @SerializedName("upload-file-types")
    var acceptableFileType: String? = null
)
