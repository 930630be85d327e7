package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * messages, chatEnded and statusCode may each be null, so check them before use.
 */
data class GetFileLimitsResponse (
    @c_2("messages")
    var messages: List<GetFileLimitsMessages>? = null,

    @c_2("chatEnded")
    var chatEnded: Boolean? = null,

    @c_2("statusCode")
    var statusCode: Int? = null,

    @c_2("secureKey")
    var secureKey: String? = null
)
