/*
 * Wraps the "genesys-chat" JSON field, which Gson parses through ChatMessageContentDeserializer
 * rather than by default reflection; it stays null when the field is absent.
 */
package com.ixvoza.tobi.client.model

import com.ixvoza.tobi.client.ChatMessageContentDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class StructuredContent(
    @SerializedName("genesys-chat")
    @JsonAdapter(ChatMessageContentDeserializer::class)
    var genesysChat: GenesysChat? = null
)
