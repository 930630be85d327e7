/*
 * Holds one barring row, and isBarred is mutable so the adapter can update the row in place.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.recyclerview

data class FiveDigitsRecyclerModel(
    val name: String,
    val title: String,
    val subtitle: String,
    var isBarred: Boolean,
)
