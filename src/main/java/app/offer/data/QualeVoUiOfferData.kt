/*
 * Immutable display data for one offer: title, allowances, pricing and contract terms, plus a
 * call-to-action flow and URL. pricePerMonth is held as text, while gift and fullPrice may be
 * null.
 */
package app.offer.data

import app.allowance.AllowanceOffering

data class QualeVoUiOfferData constructor(
                val title: String,
                val offerAllowances: List<AllowanceOffering>,
                val gift: String?,
                val discount: Int,
                val contractDuration: Int,
                val pricePerMonth: String,
                val offerName: String,
                val bundleName: String,
                val bonusBundleDuration: Int,
                val fullPrice: Double?,
                val ctaFlow: CtaFlow,
                val ctaUrl: String
) {

    enum class CtaFlow {
        C2C,
        SR
    }

}
