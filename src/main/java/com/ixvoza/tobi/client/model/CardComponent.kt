package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A button of a card. A click sends the action's payload when it has one, else value.
 */
data class CardComponent(
    @c_2("type")
    val type: String = "",
    @c_2("title")
    val title: String = "",
    @c_2("value")
    val value: String = "",
    @c_2("action")
    val action: CardAction? = null
)

data class CardAction(
    @c_2("type")
    val type: String = "",
    @c_2("payload")
    val payload: String? = null,
    @c_2("value")
    val value: String? = null
)
