package com.ixvoza.tobi.client.model

import com.ixvoza.tobi.ui.adapter.model.Combo
import com.google.gson.annotations.SerializedName

/**
 * The offer a bundle card describes, read from the card's "desc" JSON.
 */
data class CardBundle(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("price")
    val price: CardBundlePrice? = null
)

data class CardBundlePrice(
    @SerializedName("per")
    val per: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("cta")
    val cta: String? = null,
    @SerializedName("combos")
    val combos: List<Combo>? = null
)
