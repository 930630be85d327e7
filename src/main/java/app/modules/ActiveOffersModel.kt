/*
 * Carries a visible flag and an order; neither can be null.
 */
package app.modules

data class ActiveOffersModel(
    val visible: Boolean,
    val order: Int
)
