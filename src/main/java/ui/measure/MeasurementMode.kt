/*
 * Selects which screen dimension a measure treats as dominant, and each choice has an integer
 * code.
 */
package ui.measure

enum class MeasurementMode(val value: Int) {
    NO_MEASUREMENT(-1),
    MEASUREMENT_WIDTH(0),
    MEASUREMENT_HEIGHT(1);
}
