/*
 * Couples a term's name with a nested Duration object, both mapped from JSON keys by Gson.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ProductTerm(
    @SerializedName("name")
    val name: String,
    @SerializedName("duration")
    val duration: Duration
)
