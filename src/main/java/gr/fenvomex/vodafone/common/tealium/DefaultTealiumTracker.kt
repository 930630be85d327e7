/*
 * Implements TealiumTracker. Each trackView or trackEvent first puts the page channel and the
 * current locale into Tealium's volatile data sources, then sends a view or an event with the
 * caller's map. View names come from PAGE_NAME, and event names come from
 * TealiumHelper.resolveEventName.
 */
package gr.fenvomex.vodafone.common.tealium

import language.LanguageUseCase
import com.tealium.library.Tealium
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey

class DefaultTealiumTracker(private val tealium: Tealium, private val languageUseCase: LanguageUseCase) : TealiumTracker {

    private fun trackPageView(data: Map<String, Any>) {
        // A list gives its first element's string. An empty list, a missing key or a non-String
        // value falls back to "view_instance".
        when (val pageName = data[PageKey.PAGE_NAME.toString()]) {
            is List<*> -> {
                if (pageName.isNotEmpty()) {
                    pageName.first().toString().let { tealium.trackView(it, data) }
                } else {
                    tealium.trackView("view_instance", data)
                }
            }
            is String -> {
                tealium.trackView(pageName, data)
            }
            else -> {
                tealium.trackView("view_instance", data)
            }
        }
    }


    private fun applyVolatileDataSources () {
        tealium.dataSources.volatileDataSources.put(PageKey.PAGE_CHANNEL.toString(), "My CU")
        tealium.dataSources.volatileDataSources.put(
            EventKey.PAGE_LOCALE.toString(),
            languageUseCase.locale()
        )
    }

    override fun trackView(data: Map<String, Any>) {
        // Refreshing the volatile values first means each send carries the locale current at call
        // time.
        applyVolatileDataSources()
        trackPageView(data)
    }

    override fun trackEvent(data: Map<String, Any>) {
        applyVolatileDataSources()
        sendEvent(data)
    }

    /**
     * Takes a nullable map so the non-null maps from the public methods can be passed straight in.
     */
    private fun sendEvent(data: Map<String, Any?>?) {
        tealium.trackEvent(TealiumHelper.resolveEventName(data), data)
    }

    companion object
}
