package offers2

import com.google.gson.annotations.SerializedName

/**
 * Summary of the user's offers.
 */

class OfferSummary(
    @SerializedName("numberOfOffers") val numberOfOffers: Int = 0,
    @SerializedName("topOfferTitle") val topOfferTitle: String? = null,
    @SerializedName("topOfferSubtitle") val topOfferSubtitle: String? = null
)
