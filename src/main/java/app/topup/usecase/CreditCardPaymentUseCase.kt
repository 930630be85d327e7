/*
 * Contract to submit a checkout model and fetch a client token.
 */
package app.topup.usecase

import checkout.BrainTreeCheckoutModel

interface CreditCardPaymentUseCase {

    suspend fun submitPayment(brainTreeCheckoutModel: BrainTreeCheckoutModel): Boolean

    suspend fun getClientToken(): String?
}
