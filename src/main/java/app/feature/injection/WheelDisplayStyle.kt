/*
 * Rank of a wheel row: selected, next to the selection, or farther away or padding.
 */
package app.feature.injection

enum class WheelDisplayStyle {
    PRIMARY, SECONDARY, TERTIARY
}
