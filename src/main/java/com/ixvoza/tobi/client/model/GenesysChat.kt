package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so readers must null-check type and messageContent.
 */
data class GenesysChat(
    @c_2("type")
    var type: String? = null,
    @c_2("content_")
    var messageContent: MessageContent? = null
) : Serializable
