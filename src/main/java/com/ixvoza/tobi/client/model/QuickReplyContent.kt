/*
 * Gson-mapped quick-reply entry that extends Content; action, text and type each default to an
 * empty string when absent.
 */
package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

internal data class QuickReplyContent(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("type")
    val type: String = ""

) : Content()
