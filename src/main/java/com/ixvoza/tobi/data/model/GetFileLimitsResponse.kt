/*
 * Top-level file-limits reply with the message list, chat-ended flag, status code and secure key;
 * each is null when absent from the JSON.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class GetFileLimitsResponse (
    @SerializedName("messages")
    var messages: List<GetFileLimitsMessages>? = null,

    @SerializedName("chatEnded")
    var chatEnded: Boolean? = null,

    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("secureKey")
    var secureKey: String? = null
)
