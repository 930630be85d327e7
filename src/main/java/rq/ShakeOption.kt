/*
 * Immutable option with a title and an integer order.
 */
package rq

data class ShakeOption(
    val title: String,
    val order: Int,
)
