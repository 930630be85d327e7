/*
 * Reports the dashboard page view. It builds one fixed map and refreshes the volatile and
 * persistent defaults on the shared TealiumDataSources. It then sends the map through
 * trackPageView when the Application is a CuApplication; otherwise the safe cast yields null and
 * nothing is sent.
 */
package app.tealium.tracking

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class DashboardTrackerImpl(
    private val application: Application,
    private val analyticsTealiumDataSources: TealiumDataSources,
) : DashboardTracker {
    override fun trackDashboardView() {
        TealiumDataMap().apply {
            put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.PAGE_VIEW.toString()))
            put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Dashboard")
            put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Dashboard")
            put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Hybrid")
            put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "-")
            put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Hybrid")
        }.apply {
            // Data sources are refreshed even when the application is not a CuApplication
            analyticsTealiumDataSources.setVolatileDefaults()
            // Same order as the senders in the other trackers: volatile defaults first, then
            // persistent.
            analyticsTealiumDataSources.setPersistentDefaults()
            (application as? CuApplication)?.trackPageView(this)
        }
    }
}
