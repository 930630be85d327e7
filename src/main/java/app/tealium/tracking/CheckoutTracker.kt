/*
 * Declares the checkout analytics events that callers can report, one method each.
 */
package app.tealium.tracking

interface CheckoutTracker {
    fun trackCheckoutStart()
    fun trackPaymentError()
    fun trackTransactionComplete()
    fun trackBillPaymentButton()
}
