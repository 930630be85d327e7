package app.modules

/**
 * Has no order field; it appears only nested inside ActiveBelreLinOffersModel.
 */
data class BelreLinOfferModel(
    val expirationDate: Long,
    val offerCode: String?,
    val logoUrl: String?
)
