/*
 * Implements the offers tracker by filling a Tealium data map with fixed page fields and sending
 * it as a view. Both methods tag the event as a page view under the same page name. The product
 * variant also adds a section, uses a different page type, and sets brand, category and variant to
 * the same value.
 */
package app.offers.tracking

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class TealiumOffersTracker(private val tealiumWrapper: TealiumTracker) : OffersTracker {

    override fun trackPageView() {

        val track = TealiumDataMap()
        // The event value is a one-element list, not a plain string.
        track[EventKey.EVENT.toString()] = listOf(EventKey.PAGE_VIEW.toString())
        track[PageKey.PAGE_NAME.toString()] = "CU Offers"
        track[PageKey.PAGE_TYPE.toString()] = "Category Listing"

        tealiumWrapper.trackView(track)

    }

    override fun trackProductPageView() {

        val track = TealiumDataMap()
        track[EventKey.EVENT.toString()] = listOf(EventKey.PAGE_VIEW.toString())
        track[PageKey.PAGE_NAME.toString()] = "CU Offers"
        track[PageKey.PAGE_SECTION.toString()] = "MCU"
        track[PageKey.PAGE_TYPE.toString()] = "CU Offers"
        track[ProductKey.PRODUCT_BRAND.toString()] = "CU Hybrid"
        track[ProductKey.PRODUCT_CATEGORY.toString()] = "CU Hybrid"
        track[ProductKey.PRODUCT_VARIANT.toString()] = "CU Hybrid"

        tealiumWrapper.trackView(track)

    }

    companion object
}
