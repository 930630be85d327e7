/*
 * Contract for turning a successful offer result into the UI offer model.
 */
package offer.qualevo

import app.offer.OfferResult
import app.offer.data.QualeVoUiOfferData as OfferData

interface OfferUiTransformer {
    fun transform(state: OfferResult.Success): OfferData
}
