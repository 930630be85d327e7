/*
 * Gson model with nickname, participantId and type; participantId falls back to 0 when its key is
 * absent, and the strings fall back to null.
 */
package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

data class MessageFrom(
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("participantId")
    var participantId: Int = 0,
    @SerializedName("type")
    var type: String? = null
)
