package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to empty strings, so an absent value reads as "" rather than null.
 */
internal data class QuickReplyContent(
    @c_2("action")
    val action: String = "",
    @c_2("text")
    val text: String = "",
    @c_2("type")
    val type: String = ""

) : Content()
