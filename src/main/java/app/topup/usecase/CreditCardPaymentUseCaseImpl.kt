/*
 * Builds credit card requests from the checkout model and the stored profile, then hands them to
 * the manager returned by getDxlManager. Both builders branch on whether the current login state
 * is hybrid. Hybrid builds a bill-payment request tied to the billing account and user name. Any
 * other state builds a retail top-up request tied to the stored msisdn. Profile values and login
 * state are read each time a request is built, not cached.
 */
package app.topup.usecase

import app.data.manager.DataManager
import app.payment2.BrainTreeCheckoutRequest
import app.payment2.GenerateBrainTreeTokenRequest
import app.settings.ProfileStorageManager
import billing.isHybrid
import checkout.BrainTreeCheckoutModel

class CreditCardPaymentUseCaseImpl(
        private val dataManager: DataManager,
        private val profileStorageManagerCU: ProfileStorageManager
) : CreditCardPaymentUseCase {

    /**
     * Sends the request to updateFriend, keyed by the model's msisdn or an empty string when that
     * is null; the Boolean result is returned unchanged.
     */
    override suspend fun submitPayment(brainTreeCheckoutModel: BrainTreeCheckoutModel): Boolean {
        val request = buildPaymentRequest(brainTreeCheckoutModel)

        return dataManager.getDxlManager().updateFriend(brainTreeCheckoutModel.msisdn.orEmpty(), request)
    }

    /**
     * Whatever submitRequest returns, null included, goes straight back to the caller.
     */
    override suspend fun getClientToken(): String? {
        val request = buildTokenRequest()

        return dataManager.getDxlManager().submitRequest(request)
    }

    fun buildPaymentRequest(model: BrainTreeCheckoutModel): BrainTreeCheckoutRequest {
        // Login state is checked on every call, so the request shape follows the state at build
        // time.
        return if (dataManager.observeLoginState().isHybrid) {
            // Hand-built JSON: a billing account id of 42 gives {"billingAccountId":"42",
            // "useAction":true}.
            val additionalTokenParams =
                    "{\"billingAccountId\":\"${profileStorageManagerCU.getBillingAccountId()}" +
                    "\", \"useAction\":true}"
            val segment = "Residential"
            // A missing stored msisdn becomes an empty string rather than null.
            val linkedConsumerId = profileStorageManagerCU.getMsisdn() ?: ""

            BrainTreeCheckoutRequest(
                    model.nonce,
                    model.amount,
                    linkedConsumerId,
                    model.vaulted,
                    segment,
                    "BillPayment",
                    profileStorageManagerCU.getUserName(),
                    additionalTokenParams,
                    model.email
            )
        } else {
            val segment = "RETAIL"
            // A stored msisdn of 6900 gives {"msisdn":"6900"}; a missing one gives an empty value
            // between the quotes.
            val additionalTokenParams =
                    "{\"msisdn\":\"${profileStorageManagerCU.getMsisdn() ?: ""}" +
                    "\"}"

            // Retail requests send no user name and use the stored msisdn as the linked consumer
            // id.
            BrainTreeCheckoutRequest(
                    model.nonce,
                    model.amount,
                    profileStorageManagerCU.getMsisdn() ?: "",
                    model.vaulted,
                    segment,
                    "TopUp",
                    null,
                    additionalTokenParams,
                    model.email
            )
        }
    }

    /**
     * Both branches send the stored msisdn, or an empty string when it is missing; only hybrid
     * logins add the BILL_PAYMENT type, and otherwise it is null.
     */
    fun buildTokenRequest(): GenerateBrainTreeTokenRequest {

        return if (dataManager.observeLoginState().isHybrid) {
            GenerateBrainTreeTokenRequest(
                    profileStorageManagerCU.getMsisdn() ?: "",
                    "BILL_PAYMENT"
            )
        } else {
            GenerateBrainTreeTokenRequest(profileStorageManagerCU.getMsisdn() ?: "", null)
        }
    }

    companion object
}
