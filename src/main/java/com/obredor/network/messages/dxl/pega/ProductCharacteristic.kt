/*
 * Holds one name/value pair that Gson reads from or writes to JSON.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ProductCharacteristic(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
