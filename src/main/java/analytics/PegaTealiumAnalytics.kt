/*
 * Builds Tealium event maps for the prepay-to-contract screens and hands them to the application:
 * an error goes through trackEvent2 and a completed request through trackPageView. Each method
 * returns at once when no application is given. Otherwise it refreshes the application's volatile
 * data sources before building its map, so those values go with the event.
 */
package analytics

import app.offers.pre2cart.Pre2CartModel
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import javax.inject.Inject

/**
 * The prepay-to-contract screens' Tealium events, sent through the application: an error shown
 * and a request taken. Nothing is sent when the application is not a CuApplication.
 */
class PegaTealiumAnalytics @Inject constructor() {

    /**
     * The event is named by the page-error key, and the same key carries the message; a null
     * message is sent as an empty string.
     */
    fun trackError(error: String?, app: CuApplication?) {
        app ?: return
        app.setVolatileDataSources()
        val map: MutableMap<String, Any> = TealiumDataMap()
        map[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_ERROR.toString()
        map[TealiumHelper.EventKey.PAGE_ERROR.toString()] = error.orEmpty()
        app.trackEvent2(map)
    }

    /**
     * One event marks both a page view and a completed transaction. " Complete" is appended to the
     * page name, so "Offers" becomes "Offers Complete". The monthly price is sent as text and the
     * quantity is always "1".
     */
    fun trackC2cSuccess(offerModel: Pre2CartModel, app: CuApplication?, pageName: String, variant: String) {
        app ?: return
        app.setVolatileDataSources()
        val map: MutableMap<String, Any> = TealiumDataMap()
        map[TealiumHelper.EventKey.EVENT.toString()] =
            listOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())
        map[TealiumHelper.PageKey.PAGE_NAME.toString()] = "$pageName Complete"
        map[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "CU Offers"
        map[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Pre2Kart"
        map[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Pre2Kart"
        map[TealiumHelper.ProductKey.PRODUCT_VARIANT.toString()] = variant
        map[TealiumHelper.ProductKey.PRODUCT_ID.toString()] = offerModel.offer.id.orEmpty()
        map[TealiumHelper.ProductKey.PRODUCT_PRICE.toString()] = offerModel.offer.pricePerMonth.toString()
        map[TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString()] = "1"
        app.trackPageView(map)
    }
}
