/*
 * Pairs a ChatTag with optional string data and serializes both to JSON through Gson.
 */
package com.ixvoza.tobi.client.model

import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.constants.ChatTag
import com.google.gson.annotations.SerializedName

internal data class VFChatTag (

    @SerializedName("chatTag")
    var chatTag : ChatTag,

    @SerializedName("tagData")
    var tagData : Map<String , String?>? = null
){
    /**
     * Creates a new Gson on every call; Gson's default settings omit a null tagData from the
     * output.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
