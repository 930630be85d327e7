/*
 * Contract for sending a Tealium page view or event built from a data map.
 */
package gr.fenvomex.vodafone.common.tealium

interface TealiumTracker {

    fun trackView(data: Map<String, Any>)
    fun trackEvent(data: Map<String, Any>)

}
