/*
 * Enumerates five tab positions: TAB, then FIRST through FORTH.
 */
package app.bucket2

enum class TabPosition {
    TAB,
    FIRST,
    SECOND,
    THIRD,
    FORTH
}
