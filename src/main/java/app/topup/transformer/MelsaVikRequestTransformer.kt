package app.topup.transformer

import app.activation.ActivateProductPaymentMethod
import app.activation.ActivateProductPrice
import app.activation.ActivateProductTaxAmount
import app.activation.ActivateProductTotalPrice
import app.payment.MelsaVikRequest
import app.topup.model.MelsaVikCardModel
import product.model.MelsaVikInfo

/**
 * Builds the recurring top-up order: the card that pays it, the monthly amount (cents) on the
 * chosen day of the month, the e-mail for receipts, and whether it is added, changed or deleted.
 */
class MelsaVikRequestTransformer {

    /** A line with a recurring top-up changes it; any other adds one. */
    fun getAction(subscription: MelsaVikInfo?): String =
        if (subscription?.isMelsaVikActive == true) ACTION_MODIFY else ACTION_ADD

    fun buildRequest(
        model: MelsaVikCardModel?,
        selectedDay: String,
        selectedEmail: String,
        amount: Int,
        requestedStartDate: String,
        actionType: String,
        bundleId: String? = null
    ): MelsaVikRequest = MelsaVikRequest(
        paymentMethod = model?.savedCardModel?.let {
            ActivateProductPaymentMethod(it.savedCardToken, it.savedCardType, it.lastFourDigits, PAYMENT_TYPE)
        },
        totalPrice = ActivateProductTotalPrice("$CHARGE_PERIOD:$selectedDay", ActivateProductPrice(ActivateProductTaxAmount(amount))),
        email = selectedEmail,
        requestedStartDate = requestedStartDate,
        action = actionType,
        bundleId = bundleId
    )

    /** The order in the form the deactivation sends: customTitle names the action ("delete"). */
    fun transform(
        cardAlias: String?,
        recurringDate: String,
        billingAddrEmail: String,
        amount: Int,
        customTitle: String,
        bundleId: String?
    ): MelsaVikRequest = MelsaVikRequest(
        paymentMethod = cardAlias?.let { ActivateProductPaymentMethod(it, "", "", PAYMENT_TYPE) },
        totalPrice = ActivateProductTotalPrice("$CHARGE_PERIOD:$recurringDate", ActivateProductPrice(ActivateProductTaxAmount(amount))),
        email = billingAddrEmail,
        requestedStartDate = "",
        action = customTitle,
        bundleId = bundleId
    )

    companion object {
        const val ACTION_ADD = "add"
        const val ACTION_MODIFY = "modify"
        private const val PAYMENT_TYPE = "tokenizedCard"
        private const val CHARGE_PERIOD = "month"
    }
}
