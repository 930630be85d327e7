package com.ixvoza.tobi.ui.adapter.model

/**
 * An image sent by the agent, shown from its url.
 */
data class ChatIcon(
    val url: String
)
