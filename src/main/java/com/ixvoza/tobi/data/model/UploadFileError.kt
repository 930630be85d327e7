package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * code and advice are both nullable, and either may be missing.
 */
data class UploadFileError(
    @c_2("code")
    val code: Int? = null,
    @c_2("advice")
    val advice: String? = null
)
