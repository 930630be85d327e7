package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName

/**
 * A carousel card. bundle and event are filled from the "desc" JSON of bundle and event cards
 * (ChatMessageContentDeserializer); index ties button clicks to the card's message.
 */
class Card(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("image_information")
    val imageInformation: String? = null,
    @SerializedName("keyboard_type")
    val keyboardType: String? = null,
    @SerializedName("components")
    val components: List<CardComponent> = emptyList(),
    var index: Long = 0,
    var bundle: CardBundle? = null,
    var event: CardEvent? = null
) : Content()
