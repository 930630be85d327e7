/*
 * Holds one search row: an id that sorts and identifies it, and its shown number.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.recyclerview

data class FiveDigitsSearchRecyclerModel(val id: Int, val number: String)
