/*
 * Sender of a file-limits message, holding nickname, participant id and type; each is nullable
 * because Gson leaves missing keys unset.
 */
package com.ixvoza.tobi.data.model

import com.google.gson.annotations.SerializedName

data class GetFileLimitsFrom (
    @SerializedName("nickname")
    var nickName: String? = null,

    @SerializedName("participantId")
    var participantId: String? = null,

    @SerializedName("type")
    var type: String? = null
)
