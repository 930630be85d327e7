package com.ixvoza.tobi.client.model

import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.constants.ChatTag
import com.google.gson.annotations.SerializedName as c_2

internal data class VFChatTag (

    @c_2("chatTag")
    var chatTag : ChatTag,

    @c_2("tagData")
    var tagData : Map<String , String?>? = null
){
    /**
     * Builds a new Gson on every call. Under Gson defaults a null tagData is omitted from the
     * output.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
