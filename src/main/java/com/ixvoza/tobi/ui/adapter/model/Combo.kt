package com.ixvoza.tobi.ui.adapter.model

import com.google.gson.annotations.SerializedName

/**
 * One allowance of a bundle card; type is "sms", "internet" or "voice".
 */
data class Combo(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: String = ""
)
