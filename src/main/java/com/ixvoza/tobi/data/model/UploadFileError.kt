/*
 * Upload failure detail with a nullable numeric code and advice text.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class UploadFileError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("advice")
    val advice: String? = null
)
