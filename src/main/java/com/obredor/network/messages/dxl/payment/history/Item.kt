/*
 * Maps the JSON key "@referredType", not a legal Kotlin name, to referredType.
 */
package com.obredor.network.messages.dxl.payment.history

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("@referredType")
    val referredType: String
)
