package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every limit is held as a nullable String, including sizes and counts. Callers must parse the
 * numbers and handle null or non-numeric text.
 */
data class GetFileLimitsUserData(
    @c_2("download-attempts")
    var downloadAttempts: String? = null,

    @c_2("upload-max-files")
    var uploadMaxFiles: String? = null,


    @c_2("delete-file")
    var deleteFile: String? = null,

    @c_2("upload-max-file-size")
    var uploadMaxFileSize: String? = null,

    @c_2("used-upload-max-total-size")
    var usedUploadMaxTotalSize: String? = null,

    @c_2("upload-need-agent")
    var uploadNeedAgent: String? = null,

    @c_2("used-upload-max-files")
    var usedUploadMaxFiles: String? = null,

    @c_2("upload-max-total-size")
    var uploadMaxTotalSize: String? = null,

    @c_2("upload-file-types")
    var acceptableFileType: String? = null
)
