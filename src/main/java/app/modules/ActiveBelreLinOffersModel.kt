/*
 * Pairs an optional nested offer and count with a required order.
 */
package app.modules

data class ActiveBelreLinOffersModel(
    val offer: BelreLinOfferModel?,
    val count: Int?,
    val order: Int
)
