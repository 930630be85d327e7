/*
 * Outcome of building an offer: either a UI model or no offer.
 */
package offer.qualevo

import app.offer.data.QualeVoUiOfferData as OfferData

sealed class QualeVoOfferResult {
    data class Success(
        val model: OfferData,
    ) : QualeVoOfferResult()

    object NoOffer : QualeVoOfferResult()
}
