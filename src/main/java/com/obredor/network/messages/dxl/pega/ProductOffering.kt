/*
 * Carries an offering's id and name, which Gson maps from JSON keys of the same names.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ProductOffering(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
