/*
 * Needs @SerializedName because no Kotlin property name can match the hyphenated "file-id" key.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class UploadFileUserData(
    @SerializedName("file-id")
    val fileId: String? = null
)
