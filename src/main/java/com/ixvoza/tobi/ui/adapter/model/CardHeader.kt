package com.ixvoza.tobi.ui.adapter.model

import com.ixvoza.tobi.client.model.Card

/**
 * One card of a carousel as a list row; only the row that heads the carousel shows the agent
 * icon and the message time.
 */
data class CardHeader(
    val card: Card,
    var messageTime: String?,
    val messageGroupType: MessageGroupType,
    var headerVisible: Boolean
)
