/*
 * A closed set of three payment states, so a when over them can be exhaustive.
 */
package app.payment

/** Payment state */
sealed class PaymentState {
    object Pending : PaymentState()
    object Completed : PaymentState()
    object Failed : PaymentState()
}
