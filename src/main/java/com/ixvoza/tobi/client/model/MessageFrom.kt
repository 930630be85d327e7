package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * participantId defaults to 0, so an unset id looks the same as 0.
 */
data class MessageFrom(
    @c_2("nickname")
    var nickname: String? = null,
    @c_2("participantId")
    var participantId: Int = 0,
    @c_2("type")
    var type: String? = null
)
