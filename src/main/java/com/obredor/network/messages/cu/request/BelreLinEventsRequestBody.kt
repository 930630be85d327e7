package com.obredor.network.messages.cu.request

import com.google.gson.annotations.SerializedName

/**
 * Body of BelreLin/GetEvents: the category key and how many days ahead to list.
 */
data class BelreLinEventsRequestBody(
    @SerializedName("Key") val key: Int?,
    @SerializedName("Days") val days: List<Int>?
)
