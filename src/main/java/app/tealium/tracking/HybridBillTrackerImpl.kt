/*
 * Reports analytics events for the hybrid bill screens and the dashboard bill entry points. Each
 * method builds a fresh TealiumDataMap with the same brand, category, name and variant product
 * values. The maps differ in event label, page fields and error text. Four methods send through
 * trackEvent2, and only trackMyBillView uses the page view path. Both senders refresh the shared
 * TealiumDataSources defaults first, and they skip everything when the Application is not a
 * CuApplication.
 */
package app.tealium.tracking

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class HybridBillTrackerImpl(
    private val application: Application,
    private val analyticsTealiumDataSources: TealiumDataSources,
) : HybridBillTracker {
    /**
     * Differs from trackDashboardBill only in its event label, so the two events are told apart by
     * that label alone.
     */
    override fun trackDashboardBillNav() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf("dashboard_nav_hybrid_bill_bottom"))
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Dashboard")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Dashboard")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaPrimary(this) }
    }

    /**
     * A null reason is still interpolated by the string template: for null the error text becomes
     * "My Bill error : GenericError null", and for "timeout" it becomes "My Bill error :
     * GenericError timeout".
     */
    override fun trackMyBillError(reason: String?) {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.PageKey.PAGE_ERROR))
            put(TealiumHelper.PageKey.PAGE_ERROR.toString(), "My Bill error : GenericError $reason")
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "My Bill")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "My Bill")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaPrimary(this) }
    }

    override fun trackDashboardBill() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf("dashboard_hybrid_bill"))
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Dashboard")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Dashboard")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaPrimary(this) }
    }

    /**
     * The only event here sent as a page view; the event list pairs the page view key with the
     * screen label.
     */
    override fun trackMyBillView() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), "MyCU_Hybrid - My Bill"))
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "My Bill")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "My Bill")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaSecondary(this) }
    }

    /**
     * Same fields as trackMyBillError but with a fixed MessageError text and no reason parameter.
     */
    override fun trackMyBillMessageError() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.PageKey.PAGE_ERROR))
            put(TealiumHelper.PageKey.PAGE_ERROR.toString(), "My Bill error : MessageError")
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "My Bill")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "My Bill")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply { sendViaPrimary(this) }
    }

    /**
     * Returns before touching the data sources when the cast fails, so a non-CuApplication gets
     * neither the defaults nor the event.
     */
    private fun sendViaPrimary(data: Map<String, Any>) {
        val cuApp = application as? CuApplication
            ?: return
        // Defaults are written before the dispatch, so they are already stored when trackEvent2
        // receives the map.
        with(analyticsTealiumDataSources) {
            setVolatileDefaults()
            setPersistentDefaults()
        }
        cuApp.trackEvent2(data)
    }

    /**
     * Matches sendViaPrimary step for step except that the map goes to trackPageView.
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
