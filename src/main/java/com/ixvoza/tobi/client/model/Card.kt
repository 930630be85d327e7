package com.ixvoza.tobi.client.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A carousel card. bundle and event are filled from the "desc" JSON of bundle and event cards
 * (ChatMessageContentDeserializer); index ties button clicks to the card's message.
 */
class Card(
    @c_2("title")
    var title: String = "",
    @c_2("description")
    var description: String = "",
    @c_2("image_url")
    var imageUrl: String? = null,
    @c_2("url")
    val url: String = "",
    @c_2("image_information")
    val imageInformation: String? = null,
    @c_2("keyboard_type")
    val keyboardType: String? = null,
    @c_2("components")
    val components: List<CardComponent> = emptyList(),
    var index: Long = 0,
    var bundle: CardBundle? = null,
    var event: CardEvent? = null
) : Content()
