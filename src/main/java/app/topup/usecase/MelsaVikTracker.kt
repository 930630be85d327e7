/*
 * Builds analytics payloads for the recurring top-up screens and sends them through the
 * application's Tealium tracking hooks. Each public method fills a new TealiumDataMap with event,
 * page and product keys. Most values are fixed labels, and the rest come from the ProductVariant
 * or from the caller. Each payload then goes to one of two private senders. Sending happens only
 * when the injected Application is a CuApplication. Both senders call setVolatileDataSources
 * before tracking.
 */
package app.topup.usecase

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey

class MelsaVikTracker(private val application: Application) {

    companion object

    /**
     * The event name depends on the variant: MODIFICATION gives recurring_new_card_mod, and every
     * other variant gives recurring_new_card_act.
     */
    fun trackProductView(productVariant: ProductVariant) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(getEventName(productVariant)))
            put(ProductKey.PRODUCT_CATEGORY.toString(), "Top Up")
            put(ProductKey.PRODUCT_NAME.toString(), "Recurring Top Up")
        }
        sendEventData(dataMap)
    }

    /**
     * Only this method uses the page-view sender; it tags both page-view and product-view events
     * and uses the form name as the page type.
     */
    fun trackPageView(productVariant: ProductVariant) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(EventKey.PAGE_VIEW.toString(), EventKey.PRODUCT_VIEW.toString()))
            put(PageKey.PAGE_NAME.toString(), "Recurring Top Up")
            put(PageKey.PAGE_SECTION.toString(), "Top Up")
            put(PageKey.PAGE_TYPE.toString(), getFormName(productVariant))
            put(ProductKey.PRODUCT_CATEGORY.toString(), "Top Up")
            put(ProductKey.PRODUCT_NAME.toString(), "Recurring Top Up")
        }
        sendViewData(dataMap)
    }

    /**
     * The same message is written under both the form-error and the page-error keys.
     */
    fun trackFormError(productVariant: ProductVariant, message: String) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(EventKey.FORM_ERROR.toString()))
            put(PageKey.FORM_NAME.toString(), getFormName(productVariant))
            put(PageKey.FORM_ERROR.toString(), message)
            put(EventKey.PAGE_ERROR.toString(), message)
        }
        sendEventData(dataMap)
    }

    /**
     * Sends the FORM_START event as step 1, named Form Complete. The day goes in as the event
     * label and the bundle name as the event value. The price is sent as text of a double, so 15
     * becomes "15.0".
     */
    fun trackFormComplete(productVariant: ProductVariant, selectedDay: String, bundleName: String, itemValue: Int) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(EventKey.FORM_START.toString()))
            put(EventKey.EVENT_LABEL.toString(), selectedDay)
            put(EventKey.EVENT_VALUE.toString(), bundleName)
            put(PageKey.FORM_NAME.toString(), getFormName(productVariant))
            put(PageKey.FORM_STEP_NAME.toString(), "Form Complete")
            put(PageKey.FORM_STEP_NUMBER.toString(), "1")
            put(ProductKey.PRODUCT_CATEGORY.toString(), "Top Up")
            put(ProductKey.PRODUCT_NAME.toString(), "Recurring Top Up")
            put(ProductKey.PRODUCT_PRICE.toString(), itemValue.toDouble().toString())
        }
        sendEventData(dataMap)
    }

    /**
     * Step 2 of the form. The variant label is With Bundle or No Bundle according to
     * isTopUpWithBundle, and the payment type is always Credit/Debit.
     */
    fun trackFormSuccess(productVariant: ProductVariant, isTopUpWithBundle: Boolean, itemValue: Int) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(EventKey.FORM_END.toString(), EventKey.TRANSACTION_COMPLETE.toString()))
            put(PageKey.FORM_NAME.toString(), getFormName(productVariant))
            put(PageKey.FORM_STEP_NAME.toString(), "Success Screen")
            put(PageKey.FORM_STEP_NUMBER.toString(), "2")
            put(ProductKey.PRODUCT_CATEGORY.toString(), "Top Up")
            put(ProductKey.PRODUCT_NAME.toString(), "Recurring Top Up")
            put(ProductKey.PRODUCT_PRICE.toString(), itemValue.toDouble().toString())
            put(ProductKey.PRODUCT_VARIANT.toString(), getVariantLabel(isTopUpWithBundle))
            put(ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Credit/Debit")
        }
        sendEventData(dataMap)
    }

    /**
     * This and the other two top-up-off events send only a literal event name, with no page or
     * product keys.
     */
    fun trackTopUpOffConfirm() {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf("recurring_topup_off_confirm"))
        }
        sendEventData(dataMap)
    }

    /**
     * Carries no variant: the page name is fixed, and the message goes under the page-error key.
     */
    fun trackPageError(message: String) {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf(EventKey.PAGE_ERROR.toString()))
            put(PageKey.PAGE_NAME.toString(), "Recurring Top Up")
            put(EventKey.PAGE_ERROR.toString(), message)
        }
        sendEventData(dataMap)
    }

    fun trackTopUpOff() {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf("recurring_topup_off"))
        }
        sendEventData(dataMap)
    }

    fun trackTopUpOffSuccess() {
        val dataMap = TealiumDataMap().apply {
            put(EventKey.EVENT.toString(), listOf("recurring_topup_off_success"))
        }
        sendEventData(dataMap)
    }

    /**
     * The safe cast means that with any other Application type nothing is sent and no error is
     * raised.
     */
    private fun sendEventData(dataMap: TealiumDataMap) {
        (application as? CuApplication)?.apply {
            setVolatileDataSources()
            trackEvent2(dataMap)
        }
    }

    private fun sendViewData(dataMap: TealiumDataMap) {
        (application as? CuApplication)?.apply {
            setVolatileDataSources()
            trackPageView(dataMap)
        }
    }

    private fun getEventName(productVariant: ProductVariant): String {
        return if (productVariant == ProductVariant.MODIFICATION) {
            "recurring_new_card_mod"
        } else {
            "recurring_new_card_act"
        }
    }

    /**
     * Every variant other than MODIFICATION maps to New Recurrence, so NEW_RECURRENCE does too.
     */
    private fun getFormName(productVariant: ProductVariant): String {
        return if (productVariant == ProductVariant.MODIFICATION) {
            "Modification"
        } else {
            "New Recurrence"
        }
    }

    /**
     * Shared by trackFormSuccess only, where it fills the product variant key.
     */
    private fun getVariantLabel(isTopUpWithBundle: Boolean): String {
        return if (isTopUpWithBundle) {
            "With Bundle"
        } else {
            "No Bundle"
        }
    }
}
