/*
 * One wheel row: its amount text and its display style, which the adapter changes in place.
 */
package app.feature.injection

data class TopUpAmountWheelModel(
    val amount: String,
    var wheelDisplayStyle: WheelDisplayStyle
)
