package app.allenix

import app.payment.model.PaymentMethodModel
import app.payment2.PaymentOptionsResponse

/**
 * Responsible for building the list of payment method UI models from the API response.
 */
interface PaymentMethodHandler {
    /**
     * Builds the normalized list of payment methods for the UI, merging the available methods from
     * [PaymentOptionsResponse.paymentMethods] and saved credit cards from [PaymentOptionsResponse.cards].
     */
    fun buildPaymentMethods(paymentResponse: PaymentOptionsResponse?): ArrayList<PaymentMethodModel>
}
