/*
 * Wraps a single required id string, serialized under the JSON key id.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("id")
    val id: String,
)
