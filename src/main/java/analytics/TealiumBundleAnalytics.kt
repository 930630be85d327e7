/*
 * Turns a bundle purchase or an error message into a Tealium key-value map and hands it to the
 * injected tracker. Each call builds a fresh TealiumDataMap, fills it with keys named by
 * TealiumHelper enums, and sends it with a single trackEvent call, so no state is kept between
 * calls.
 */
package analytics

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

/**
 * Tealium-based implementation of BundleAnalytics.
 */
class TealiumBundleAnalytics(
    private val tealiumWrapper: TealiumTracker
) : BundleAnalytics {

    override fun trackPurchase(bundleTitle: String) {
        val map: MutableMap<String, Any> = TealiumDataMap()
        // The EVENT key holds a list of two event names, so one call reports both a completed
        // transaction and a page view.
        map[TealiumHelper.EventKey.EVENT.toString()] =
            listOf(
                TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString(),
                TealiumHelper.EventKey.PAGE_VIEW.toString()
            )
        map[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Example Telecom"
        map[TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString()] =
            "Shake Complete"
        map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Bundles:Shake Complete"
        map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Bundles"
        map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Shake"
        map[TealiumHelper.ProductKey.PRODUCT_PRICE.toString()] = "0.00"
        map[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"
        // The bundle title is the only value supplied by the caller; every other field, including
        // the zero price and total, is fixed.
        map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = bundleTitle
        map[TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString()] =
            "EUR"
        map[TealiumHelper.ProductKey.TRANSACTION_METHOD.toString()] =
            "Online"
        map[TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString()] =
            "0.00"
        tealiumWrapper.trackEvent(map)
    }

    override fun trackError(message: String) {
        val map: MutableMap<String, Any> = TealiumDataMap()
        // The PAGE_ERROR name serves twice: as the EVENT value and as the key that carries the
        // message.
        map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_ERROR.toString()
        map[TealiumHelper.EventKey.PAGE_ERROR.toString()] = message
        map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Shake"
        tealiumWrapper.trackEvent(map)
    }

    companion object
}
