/*
 * Immutable payment choice, optionally with a saved card and vault email.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method.model

data class PaymentMethodModel(

    val paymentMethod: String,

    val savedCard: SavedCardModel?,

    val vaultEmail: String?
)
