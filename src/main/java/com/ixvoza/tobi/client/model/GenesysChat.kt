/*
 * Serializable model holding a type string and the content read from the JSON key "content_"; both
 * are nullable.
 */
package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GenesysChat(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("content_")
    var messageContent: MessageContent? = null
) : Serializable
