/*
 * Implements FormEventTracker on top of TealiumTracker. Each call builds a new TealiumDataMap,
 * sets the event key to the matching form event and the form name, and hands the map to
 * trackEvent. Errors also carry the message.
 */
package tealium.forms

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class TealiumFormTracker(private val tealium: TealiumTracker) : FormEventTracker {

    companion object {}

    override fun trackFormError(formName: String, message: String) {
        // A new map per call keeps keys from an earlier event out of this one.
        val trackingData = TealiumDataMap()
        trackingData[EventKey.EVENT.toString()] = EventKey.FORM_ERROR.toString()
        trackingData[PageKey.FORM_ERROR.toString()] = message
        trackingData[PageKey.FORM_NAME.toString()] = formName
        // The map is sent only after all of its keys are set.
        tealium.trackEvent(trackingData)
    }

    override fun trackFormEnd(formName: String) {
        val trackingData = TealiumDataMap()
        trackingData[EventKey.EVENT.toString()] = EventKey.FORM_END.toString()
        trackingData[PageKey.FORM_NAME.toString()] = formName
        tealium.trackEvent(trackingData)
    }

    override fun trackFormStart(formName: String) {
        val trackingData = TealiumDataMap()
        trackingData[EventKey.EVENT.toString()] = EventKey.FORM_START.toString()
        trackingData[PageKey.FORM_NAME.toString()] = formName
        tealium.trackEvent(trackingData)
    }
}
