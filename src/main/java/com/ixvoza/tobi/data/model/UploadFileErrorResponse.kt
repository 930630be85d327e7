/*
 * Gson body that carries an optional list of upload errors.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class UploadFileErrorResponse(
    @SerializedName("errors")
    val errors:List<UploadFileError>? = null
)
