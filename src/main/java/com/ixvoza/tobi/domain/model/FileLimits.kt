package com.ixvoza.tobi.domain.model

import com.ixvoza.tobi.data.model.GetFileLimitsUserData

/**
 * Both limits stay raw strings; callers must parse the size and split the type list themselves.
 */
data class FileLimits(
    var acceptableFileType:String,
    var uploadMaxFileSize:String
) {
    companion object {
        // Falls back to default limits when the server leaves a value out
        fun fromUserData(response: GetFileLimitsUserData): FileLimits {
            // Each field falls back on its own, so one missing value never discards the other.
            return FileLimits(
                acceptableFileType = response.acceptableFileType ?: "avi:bmp:csv:doc:docx:gif:htm:jpg:pdf:png:ppt:pptx:tif:txt:xls:xlsx",
                uploadMaxFileSize = response.uploadMaxFileSize ?: "10000000",
            )
        }
    }
}
