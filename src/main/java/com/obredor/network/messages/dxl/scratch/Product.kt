/*
 * Identifies the product in a scratch card request by id alone.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class Product (
    @SerializedName("id") val id: String
)
