package app.activation

import com.google.gson.annotations.SerializedName

/** The offering an order item names (productOffering of ActivateProductItem), by its id. */
data class ItemOffer(@SerializedName("id") private val id: String)
