/*
 * Converts a successful offer result into the UI offer model. It chooses the call-to-action flow
 * and URL from the result's CTA state, then fills in absent offer details with defaults.
 */
package offer.qualevo

import app.offer.OfferResult
import app.offer.data.QualeVoUiOfferData as OfferData
import app.offer.data.QualeVoUiOfferData.CtaFlow
import app.offers.CtaFlowState

class OfferUiTransformerImpl : OfferUiTransformer {
    override fun transform(state: OfferResult.Success): OfferData {
        val offerDetails = state.offerDetails
        val cta = state.ctaFlowState
        val subscribeUrl: String
        // Each branch assigns subscribeUrl exactly once, which the val declared above requires.
        val ctaFlow: CtaFlow = when (cta) {
            is CtaFlowState.C2CFlow -> {
                // Removes every "URL|" occurrence, so "URL|abc" becomes "abc".
                subscribeUrl = cta.url.replace("URL|", "")
                CtaFlow.C2C
            }

            is CtaFlowState.NoFlow -> {
                // With no flow, the UI gets the SR flow and an empty URL.
                subscribeUrl = ""
                CtaFlow.SR
            }
        }
        val allowanceList = state.allowanceList
        // A missing title or name becomes empty, a missing discount becomes 0, and a missing
        // monthly price becomes "0.0"; contract duration, bonus duration and full price pass
        // through unchanged.
        return OfferData(
            title = offerDetails.title.orEmpty(),
            offerAllowances = allowanceList,
            gift = state.gift,
            discount = offerDetails.discount ?: 0,
            contractDuration = offerDetails.contractDuration,
            pricePerMonth = offerDetails.pricePerMonth?.toString() ?: "0.0",
            offerName = offerDetails.offerName.orEmpty(),
            bundleName = offerDetails.bundleName.orEmpty(),
            bonusBundleDuration = offerDetails.bonusBundleDuration,
            fullPrice = offerDetails.fullPrice,
            ctaFlow = ctaFlow,
            ctaUrl = subscribeUrl
        )
    }
}
