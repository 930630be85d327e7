/*
 * Carries the parsed allowances and gift flag wrapped by each non-error OfferType.
 */
package app.offer

data class QualeVoOfferTypeModel(
    val basicDataAllowance: Int,
    val addonDataAllowance: Int,
    val giftAvailable: Boolean,
    val giftResponse: String
)
