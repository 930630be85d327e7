/*
 * The "Partners" array becomes partnerList, and an absent array gives null, not an empty list.
 */
package com.obredor.network.messages.cu.response.pocket.partners

import com.google.gson.annotations.SerializedName

data class PocketPartnersResult(
    @SerializedName("Partners")
    var partnerList: List<PocketPartner>? = null
)
