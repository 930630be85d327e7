package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * This holds one offer alongside a count, and either may be null.
 */
data class ActiveBelreLinOffersModuleResponse(
    @field:c_2("Offer")
    val offer: BelreLinOffer?,

    @field:c_2("Count")
    val count: Int?
)
