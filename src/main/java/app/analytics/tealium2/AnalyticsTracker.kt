/*
 * Builds analytics payloads for the product's form, page and offer flows and passes them to the
 * application object. Each public method fills a new TealiumDataMap with a list of event names
 * under the EVENT key, plus form, page and product fields made from fixed literals and any
 * arguments. It then sends the map through one of two private routes: trackEvent, or trackPage,
 * which only trackPageView uses. Both routes cast the Application to CuApplication and refresh
 * volatile data sources before sending. The class keeps no state beyond the application reference,
 * so the methods can be called in any order.
 */
package app.analytics.tealium2

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey

/**
 * The cast to CuApplication happens on every call, so if the injected Application is of another
 * type, every tracking method silently sends nothing.
 */
class AnalyticsTracker(
    private val application: Application
) {

    companion object

    /**
     * The as? cast turns a non-CuApplication into a no-op instead of an exception, and
     * setVolatileDataSources runs before trackEvent2 so each dispatch is preceded by a refresh of
     * the volatile data.
     */
    private fun trackEvent(map: Map<String, Any>) {
        (application as? CuApplication)?.run {
            setVolatileDataSources()
            trackEvent2(map)
        }
    }

    /**
     * Follows the same order as trackEvent, but hands the map to trackPageView instead of
     * trackEvent2.
     */
    private fun trackPage(map: Map<String, Any>) {
        (application as? CuApplication)?.run {
            setVolatileDataSources()
            trackPageView(map)
        }
    }

    fun trackFormError(message: String) {
        TealiumDataMap().apply {
            // The EVENT value is always a list, so one payload can carry several event names, as
            // trackFormSuccess does with FORM_END and TRANSACTION_COMPLETE.
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_ERROR.toString()))
            put(PageKey.FORM_NAME.toString(), "New Liquid")
            put(PageKey.FORM_ERROR.toString(), message)
            // The same message is stored under both the PageKey.FORM_ERROR key and the
            // EventKey.PAGE_ERROR key.
            put(EventKey.PAGE_ERROR.toString(), message)
            trackEvent(this)
        }
    }

    fun trackFormSuccess() {
        TealiumDataMap().apply {
            put(
                EventKey.EVENT.toString(),
                mutableListOf(EventKey.FORM_END.toString(), EventKey.TRANSACTION_COMPLETE.toString())
            )
            put(PageKey.FORM_NAME.toString(), "New Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Success Screen")
            // Step numbers are strings; the "New Liquid" form reports "1" at start, "2" at
            // subscription, "3" at complete details and "4" here.
            put(PageKey.FORM_STEP_NUMBER.toString(), "4")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            trackEvent(this)
        }
    }

    fun trackNewCard() {
        TealiumDataMap().apply {
            // Some event names are raw string literals rather than EventKey constants, so the
            // receiving side must match these exact spellings.
            put(EventKey.EVENT.toString(), mutableListOf("liquid_new_card_act"))
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            trackEvent(this)
        }
    }

    fun trackExtraOffers() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf("liquid_extra_offers"))
            trackEvent(this)
        }
    }

    fun trackFormStart() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_START.toString()))
            put(PageKey.FORM_NAME.toString(), "New Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Start")
            put(PageKey.FORM_STEP_NUMBER.toString(), "1")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            trackEvent(this)
        }
    }

    fun trackPageView() {
        TealiumDataMap().apply {
            put(
                EventKey.EVENT.toString(),
                mutableListOf(EventKey.PAGE_VIEW.toString(), EventKey.PRODUCT_VIEW.toString())
            )
            put(PageKey.PAGE_NAME.toString(), "Liquid")
            put(PageKey.PAGE_SECTION.toString(), "dashboard")
            put(PageKey.PAGE_TYPE.toString(), "New Liquid")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            // This is the only method that goes through trackPage rather than trackEvent.
            trackPage(this)
        }
    }

    fun trackFormStepComplete(selectedDay: String, factAmountValue: Int) {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_STEP.toString()))
            // The caller's selected day becomes the event label, so it is sent as given, including
            // when it is empty.
            put(EventKey.EVENT_LABEL.toString(), selectedDay)
            put(PageKey.FORM_NAME.toString(), "Modification Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Complete Details")
            put(PageKey.FORM_STEP_NUMBER.toString(), "2")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            // The Int is widened before formatting, so 25 is sent as "25.0", the same format
            // trackModificationStepComplete produces from its Double 25.0.
            put(ProductKey.PRODUCT_PRICE.toString(), factAmountValue.toDouble().toString())
            put(ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Credit/Debit")
            trackEvent(this)
        }
    }

    fun trackModificationSuccess() {
        TealiumDataMap().apply {
            put(
                EventKey.EVENT.toString(),
                mutableListOf(EventKey.FORM_END.toString(), EventKey.TRANSACTION_COMPLETE.toString())
            )
            put(PageKey.FORM_NAME.toString(), "Modification Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Success Screen")
            // The "Modification Liquid" form uses steps "1" at start, "2" at complete details and
            // "3" here at success.
            put(PageKey.FORM_STEP_NUMBER.toString(), "3")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            trackEvent(this)
        }
    }

    fun trackModificationStart(selectedDay: String, factAmountValue: Int) {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_START.toString()))
            put(EventKey.EVENT_LABEL.toString(), selectedDay)
            put(PageKey.FORM_NAME.toString(), "Modification Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Start")
            put(PageKey.FORM_STEP_NUMBER.toString(), "1")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            put(ProductKey.PRODUCT_PRICE.toString(), factAmountValue.toDouble().toString())
            put(ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Credit/Debit")
            trackEvent(this)
        }
    }

    /**
     * Reports under form name "New Liquid" as step "3", and sends the Double price directly
     * through toString.
     */
    fun trackModificationStepComplete(selectedDay: String, factAmountValue: Double) {
        TealiumDataMap().apply {
            put(EventKey.EVENT_LABEL.toString(), selectedDay)
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_STEP.toString()))
            put(PageKey.FORM_NAME.toString(), "New Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Complete Details")
            put(PageKey.FORM_STEP_NUMBER.toString(), "3")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            put(ProductKey.PRODUCT_PRICE.toString(), factAmountValue.toString())
            put(ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Credit/Debit")
            trackEvent(this)
        }
    }

    fun trackFormStepSubscription() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.FORM_STEP.toString()))
            put(PageKey.FORM_NAME.toString(), "New Liquid")
            put(PageKey.FORM_STEP_NAME.toString(), "Subscription")
            put(PageKey.FORM_STEP_NUMBER.toString(), "2")
            put(ProductKey.PRODUCT_NAME.toString(), "Liquid")
            trackEvent(this)
        }
    }

    fun trackOffConfirm() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf("liquid_off_confirm"))
            trackEvent(this)
        }
    }

    fun trackPageError(message: String) {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf(EventKey.PAGE_ERROR.toString()))
            put(PageKey.PAGE_NAME.toString(), "Liquid")
            // The EVENT list names PAGE_ERROR as the event, while the PAGE_ERROR key carries the
            // message text itself.
            put(EventKey.PAGE_ERROR.toString(), message)
            trackEvent(this)
        }
    }

    fun trackModificationClose() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf("liquid_modification_close"))
            trackEvent(this)
        }
    }

    fun trackOffSuccess() {
        TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), mutableListOf("liquid_off_success"))
            trackEvent(this)
        }
    }
}
