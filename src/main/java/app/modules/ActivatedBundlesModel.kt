/*
 * Holds one non-null order value, with value-based equality and copy.
 */
package app.modules

data class ActivatedBundlesModel(
    val order: Int
)
