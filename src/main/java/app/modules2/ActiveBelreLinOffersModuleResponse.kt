/*
 * Carries one offer and a count; the offer is a single object, not a list.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ActiveBelreLinOffersModuleResponse(
    @field:SerializedName("Offer")
    val offer: BelreLinOffer?,

    @field:SerializedName("Count")
    val count: Int?
)
