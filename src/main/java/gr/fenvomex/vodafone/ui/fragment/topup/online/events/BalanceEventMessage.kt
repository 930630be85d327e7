/*
 * Immutable message that carries an account balance as text.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.events

data class BalanceEventMessage(
    val balance: String
)
