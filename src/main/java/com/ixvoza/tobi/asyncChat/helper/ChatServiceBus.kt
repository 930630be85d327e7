package com.ixvoza.tobi.asyncChat.helper

import com.ixvoza.tobi.asyncChat.constants.ChatServiceDataBus
import java.io.Serializable

/**
 * One message the chat service broadcasts to the app: its subject and, for some, a value.
 */
data class ChatServiceBus(
    val subject: ChatServiceDataBus,
    val value: String? = null
) : Serializable
