package com.ixvoza.tobi.client.model

import com.ixvoza.tobi.ui.adapter.model.Combo
import com.google.gson.annotations.SerializedName as c_2

/**
 * The offer a bundle card describes, read from the card's "desc" JSON.
 */
data class CardBundle(
    @c_2("title")
    val title: String = "",
    @c_2("price")
    val price: CardBundlePrice? = null
)

data class CardBundlePrice(
    @c_2("per")
    val per: String? = null,
    @c_2("duration")
    val duration: String? = null,
    @c_2("cta")
    val cta: String? = null,
    @c_2("combos")
    val combos: List<Combo>? = null
)
