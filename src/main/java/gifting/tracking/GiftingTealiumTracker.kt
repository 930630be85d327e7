/*
 * Sends Gifting analytics to Tealium through the injected TealiumTracker. The page view goes to
 * trackView with page name "Gifting", and each form action goes to trackEvent. Action maps come
 * from buildEventMap, which sets the event list and form name "Gifting" and adds step name and
 * number only when they are non-null. Steps are numbered add 1, edit 2, remove 3 and success 4,
 * while errors carry no step.
 */
package gifting.tracking

import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumTracker

class GiftingTealiumTracker(private val tealiumWrapper: TealiumTracker) : GiftingTracker {

    companion object

    /**
     * The event key holds a list of actions, so one map can report several at once, as
     * trackSuccess does with form end plus transaction complete.
     */
    private fun buildEventMap(actions: List<String>, stepName: String?, stepNumber: String?): TealiumDataMap {
        val map = TealiumDataMap()
        map[EventKey.EVENT.toString()] = actions
        map[PageKey.FORM_NAME.toString()] = "Gifting"
        // Only add step-specific tracking when provided
        stepName?.let { map[PageKey.FORM_STEP_NAME.toString()] = it }
        stepNumber?.let { map[PageKey.FORM_STEP_NUMBER.toString()] = it }
        return map
    }

    override fun trackPageView() {
        val map = TealiumDataMap().apply {
            // Page views skip buildEventMap, so they carry a page name instead of a form name.
            this[EventKey.EVENT.toString()] = listOf(EventKey.PAGE_VIEW.toString())
            this[PageKey.PAGE_NAME.toString()] = "Gifting"
        }
        tealiumWrapper.trackView(map)
    }

    override fun trackRemoveNumber() {
        val map = buildEventMap(
            actions = listOf(EventKey.FORM_STEP.toString()),
            stepName = "Remove",
            stepNumber = "3"
        )
        tealiumWrapper.trackEvent(map)
    }

    override fun trackEditNumber() {
        val map = buildEventMap(
            actions = listOf(EventKey.FORM_STEP.toString()),
            stepName = "Edit number",
            stepNumber = "2"
        )
        tealiumWrapper.trackEvent(map)
    }

    override fun trackSuccess() {
        val map = buildEventMap(
            actions = listOf(
                EventKey.FORM_END.toString(),
                EventKey.TRANSACTION_COMPLETE.toString()
            ),
            stepName = "Success Screen",
            stepNumber = "4"
        )
        tealiumWrapper.trackEvent(map)
    }

    override fun trackError(errorMessage: String) {
        // Error events carry no step name or step number
        val map = buildEventMap(
            actions = listOf(EventKey.FORM_ERROR.toString()),
            stepName = null,
            stepNumber = null
        ).apply {
            // Set after buildEventMap so the message sits in the same map as the form name and
            // error action; it is passed through unchecked, so an empty string is sent as is.
            this[PageKey.FORM_ERROR.toString()] = errorMessage
        }
        tealiumWrapper.trackEvent(map)
    }

    override fun trackAddNumber() {
        // Uses the form-start action because adding a number is step 1, the opening step of the
        // form.
        val map = buildEventMap(
            actions = listOf(EventKey.FORM_START.toString()),
            stepName = "Add number",
            stepNumber = "1"
        )
        tealiumWrapper.trackEvent(map)
    }
}
