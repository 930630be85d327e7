/*
 * Sends the three analytics calls to a TealiumTracker, building a fresh TealiumDataMap for each
 * call. A screen name goes out through trackEvent under the next-page-name key. Both menu calls go
 * through trackView with a page-view event, a fixed page name, and a section or a type.
 */
package app.analytics.tealium

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class TealiumAnalyticsTracker(
        private val tealiumWrapper: TealiumTracker
) : AnalyticsTracker {

    override fun trackScreen(screenName: String) {
        val data = TealiumDataMap().apply {
            put(TealiumHelper.EventKey.PAGE_NAME_NEXT.toString(), screenName)
        }
        tealiumWrapper.trackEvent(data)
    }

    override fun trackServicesMenu() = tealiumWrapper.trackView(
            TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString())
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Services")
                put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Menu")
            }
    )

    override fun trackMenu() = tealiumWrapper.trackView(
            TealiumDataMap().apply {
                // Here the event value is a one-element list, whereas trackServicesMenu puts the
                // plain string.
                put(TealiumHelper.EventKey.EVENT.toString(), arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString()))
                put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Menu")
                put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Menu")
            }
    )

    companion object
}
