/*
 * One wheel entry: its amount string and mutable display style.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount

data class TopUpAmountWheelModel(val amount: String, var wheelDisplayStyle: WheelDisplayStyle)
