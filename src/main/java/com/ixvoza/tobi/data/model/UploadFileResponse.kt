/*
 * Gson maps each JSON key of the upload reply onto these nullable fields, so callers must
 * null-check every value before use.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    @SerializedName("chatEnded")
    val chatEnded:Boolean? = null,
    @SerializedName("statusCode")
    val statusCode:Int? = null,
    @SerializedName("secureKey")
    val secureKey: String? = null,
    @SerializedName("userData")
    val userData: UploadFileUserData? = null,
    @SerializedName("errors")
    val errors: List<UploadFileError>? = null
)
