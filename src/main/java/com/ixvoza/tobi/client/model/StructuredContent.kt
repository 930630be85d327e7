package com.ixvoza.tobi.client.model

import com.ixvoza.tobi.client.ChatMessageContentDeserializer
import sg.b_2
import sg.c_2

/**
 * genesysChat defaults to null, so readers must handle a message without this payload.
 */
internal data class StructuredContent(
    @c_2("genesys-chat")
    @b_2(ChatMessageContentDeserializer::class)
    var genesysChat: GenesysChat? = null
)
