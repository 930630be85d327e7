/*
 * Reports a smart banner event to Tealium under the name smartbanner_ plus the banner name. It
 * adds each key from the set, with its getParam value, or an empty string when that value is null.
 */
package smartbanner

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class TealiumSmartBannerTracker(private val tealiumWrapper: TealiumTracker) : SmartBannerTracker {

    override fun trackSmartBanner(nameBanner: String?, list: Set<String>?, getParam: (String) -> String?) {
        // A null or empty banner name sends nothing at all.
        if (nameBanner.isNullOrEmpty()) return
        val dataMap = TealiumDataMap()
        dataMap[TealiumHelper.EventKey.EVENT.toString()] = "smartbanner_$nameBanner"

        list?.forEach { eventKey ->
            val eventValue = getParam(eventKey).orEmpty()
            dataMap[eventKey] = eventValue
        }
        tealiumWrapper.trackEvent(dataMap)
    }

    companion object
}
