/*
 * Holds a name and a type read from the JSON key @referredType.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("@referredType")
    val referredType: String,
    @SerializedName("name")
    val name: String,
)
