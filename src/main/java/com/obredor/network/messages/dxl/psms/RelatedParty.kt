/*
 * Pairs a party id with its role; either may be null.
 */
package com.obredor.network.messages.dxl.psms

import com.google.gson.annotations.SerializedName

data class RelatedParty(
    @SerializedName("id") val id: String?,
    @SerializedName("role") val role: String?
)
