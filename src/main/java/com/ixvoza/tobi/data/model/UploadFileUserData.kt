package com.ixvoza.tobi.data.model

import sg.SerializedName

data class UploadFileUserData(
    @SerializedName("file-id")
    val fileId: String? = null
)
