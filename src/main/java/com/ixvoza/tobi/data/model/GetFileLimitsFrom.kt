package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so any of them may be absent.
 */
data class GetFileLimitsFrom (
    @c_2("nickname")
    var nickName: String? = null,

    @c_2("participantId")
    var participantId: String? = null,

    @c_2("type")
    var type: String? = null
)
