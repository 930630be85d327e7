/*
 * Turns a payment options response into the ordered list of payment method models for the screen.
 * buildPaymentMethods converts the option names through buildMethodModels and the saved cards
 * through buildCreditCards, then places the cards ahead of the named methods. The handler keeps no
 * state between calls.
 */
package app.allenix

import app.payment.model.PaymentMethodModel
import app.payment.model.SavedCardModel
import app.payment2.PaymentOptionsResponse
import app.payment2.TopUpOptionsCard

class DefaultPaymentMethodHandler : PaymentMethodHandler {
    private fun buildMethodModels(
        paymentMethods: ArrayList<String>,
        isUserVaulted: Boolean?,
        vaultEmail: String?,
    ): List<PaymentMethodModel> {
        // PayPal is always offered together with its one-click variant
        if (paymentMethods.contains("Paypal") && !paymentMethods.contains("OneClickPaypal")) {
            paymentMethods.add("OneClickPaypal")
        }
        // Four method types are never listed by name; saved cards appear as OneClickCreditCard
        // entries instead. The vault email is kept only for OneClickPaypal when the vaulted flag
        // is true.
        return paymentMethods.filterNot { methodType ->
            methodType == "OneClickCreditCard" ||
                methodType == "MasterPass" ||
                methodType == "ApplePay" ||
                methodType == "GooglePay"
        }.map { methodType ->
            PaymentMethodModel(
                paymentMethod = methodType,
                savedCard = null,
                vaultEmail = if (methodType == "OneClickPaypal" && isUserVaulted == true) vaultEmail else null,
            )
        }
    }

    private fun buildCreditCards(cards: ArrayList<TopUpOptionsCard>?): List<PaymentMethodModel>? {
        // Null or empty input gives null. Cards lacking a token, last digits or type are skipped,
        // so the !! calls below cannot throw.
        return cards?.takeIf { it.isNotEmpty() }?.let { topUpOptionsCards ->
            topUpOptionsCards.filter { it.tokenId != null && it.panLast != null && it.type != null }
                .map { card ->
                    PaymentMethodModel(
                        savedCard =
                            SavedCardModel(
                                card.type!!,
                                card.panLast!!,
                                card.tokenId!!,
                            ),
                        paymentMethod = "OneClickCreditCard",
                        vaultEmail = null,
                    )
                }
        }
    }

    override fun buildPaymentMethods(paymentResponse: PaymentOptionsResponse?): ArrayList<PaymentMethodModel> {
        // A null response or null option list returns an empty list without reading saved cards.
        val paymentMethods = paymentResponse?.availablePaymentOptions ?: return arrayListOf()
        val isVaulted = paymentResponse.vaulted
        val vaultEmail = paymentResponse.vaultEmail
        val savedCards = paymentResponse.cards
        val availablePaymentOptions =
            paymentMethods.run { buildMethodModels(this, isVaulted, vaultEmail) } as MutableList<PaymentMethodModel>
        val cards = buildCreditCards(savedCards)
        // Each card is inserted at index 0, so cards come out reversed: [A, B] becomes [B, A, then
        // the methods].
        cards?.forEach { availablePaymentOptions.add(0, it) }
        return availablePaymentOptions as ArrayList<PaymentMethodModel>
    }

    companion object
}
