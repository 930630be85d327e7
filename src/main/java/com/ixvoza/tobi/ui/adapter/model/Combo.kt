package com.ixvoza.tobi.ui.adapter.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One allowance of a bundle card; type is "sms", "internet" or "voice".
 */
data class Combo(
    @c_2("title")
    val title: String = "",
    @c_2("type")
    val type: String = ""
)
