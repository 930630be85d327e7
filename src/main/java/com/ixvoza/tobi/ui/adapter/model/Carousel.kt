package com.ixvoza.tobi.ui.adapter.model

import com.ixvoza.tobi.client.model.Card

/**
 * The cards of one carousel message; once a card button was used the carousel is disabled.
 * CarouselViewHolder reads [enabled] as "a card button was used": it dims such a carousel and
 * sends button clicks only while it is false.
 */
data class Carousel(
    val cards: List<Card>,
    var hasBeenSelected: Boolean = false
) {
    val enabled: Boolean
        get() = hasBeenSelected
}
