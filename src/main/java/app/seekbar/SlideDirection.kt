/*
 * Lists four slide directions, two horizontal and two vertical.
 */
package app.seekbar

enum class SlideDirection {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP
}
