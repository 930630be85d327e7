/*
 * Holds only a non-null order value, with generated equality and copy.
 */
package app.modules

data class PocketModel(
    val order: Int
)
