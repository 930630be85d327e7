/*
 * Reports four checkout and bill payment analytics events through the application object. Each
 * public method fills a fresh TealiumDataMap with fixed values keyed by TealiumHelper enum
 * strings, then hands it to one of two private senders. Both senders need the Application to be a
 * CuApplication and refresh the shared TealiumDataSources defaults. They differ only in whether
 * they call trackEvent2 or trackPageView.
 */
package app.tealium.tracking

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class CheckoutTrackerImpl(
    private val application: Application,
    private val analyticsTealiumDataSources: TealiumDataSources,
) : CheckoutTracker {
    /**
     * Sent as a page view; the event list carries both the page view key and the checkout_start
     * label.
     */
    override fun trackCheckoutStart() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), "checkout_start"))
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bill Payment")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Checkout")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
        }.apply { sendViaSecondary(this) }
    }

    /**
     * Sent through trackEvent2; it carries no page name or section, only the error text, form type
     * and a quantity of one.
     */
    override fun trackPaymentError() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.PageKey.PAGE_ERROR))
            put(TealiumHelper.PageKey.FORM_TYPE.toString(), "Transaction  Incomplete")
            put(TealiumHelper.PageKey.PAGE_ERROR.toString(), "payment error")
            put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1")
        }.apply { sendViaPrimary(this) }
    }

    /**
     * Page view for a completed payment; it keeps the Bill Payment section and adds page name,
     * form type and quantity.
     */
    override fun trackTransactionComplete() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), "transaction_complete"))
            put(TealiumHelper.PageKey.FORM_TYPE.toString(), "Transaction Complete")
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bill Payment Successful")
            put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bill Payment")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1")
        }.apply { sendViaSecondary(this) }
    }

    override fun trackBillPaymentButton() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf("bill_payment_button"))
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Dashboard")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Dashboard")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaPrimary(this) }
    }

    /**
     * Drops the event silently when the application is not a CuApplication: the defaults are not
     * refreshed and nothing is sent.
     */
    private fun sendViaPrimary(data: Map<String, Any>) {
        val cuApp = application as? CuApplication
            ?: return
        // Defaults are stored before the dispatch, so they are already in the data sources when
        // trackEvent2 receives the map.
        with(analyticsTealiumDataSources) {
            setVolatileDefaults()
            setPersistentDefaults()
        }
        cuApp.trackEvent2(data)
    }

    /**
     * Identical to sendViaPrimary except that the map goes to trackPageView.
     */
    private fun sendViaSecondary(data: Map<String, Any>) {
        val cuApp = application as? CuApplication
            ?: return
        with(analyticsTealiumDataSources) {
            setVolatileDefaults()
            setPersistentDefaults()
        }
        cuApp.trackPageView(data)
    }
}
