/*
 * Implements the offer callback by sending one page-view event to the Tealium tracker passed in at
 * construction. Each call builds a new data map holding the event type, the page fields and the
 * product fields, then passes it to trackView.
 */
package app.bralario

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class TealiumOfferTracker(private val tealiumWrapper: TealiumTracker) : BralaRioListener {

    override fun trackOffer(offerName: String) {
        // The offer name becomes page name, page type and product name. For example, "X" gives
        // "QUALEVO_X_Offer".
        val pageName = "QUALEVO_${offerName}_Offer"

        val viewPage = TealiumDataMap().apply {
            // The event key maps to a one-element list rather than to a plain string.
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.PAGE_VIEW.toString()))

            // Page
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), pageName)
            // The section is fixed, so only the name-based fields change from one offer to the
            // next.
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "MCU:CU Offers")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), pageName)

            // Product
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), pageName)
            // Category and variant share the same fixed value for every offer.
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "CU Hybrid")
        }

        tealiumWrapper.trackView(viewPage)
    }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
