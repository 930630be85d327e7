package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

/**
 * A button of a card. A click sends the action's payload when it has one, else value.
 */
data class CardComponent(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("action")
    val action: CardAction? = null
)

data class CardAction(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("value")
    val value: String? = null
)
