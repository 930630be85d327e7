/*
 * Pairs a row's id, used for ordering and identity, with the number text it shows.
 */
package fenlevik

data class FiveDigitsSearchRecyclerModel(
    val id: Int,
    val number: String
)
