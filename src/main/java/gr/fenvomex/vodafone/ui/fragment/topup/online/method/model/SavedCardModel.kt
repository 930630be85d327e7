/*
 * Immutable saved card: its type, last four digits and token.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method.model

data class SavedCardModel(

    val savedCardType: String,

    val lastFourDigits: String,

    val savedCardToken: String
)
