/*
 * Defines seven named transition modes as Int-backed inline values; Hidden is 6 and the others run
 * from 0 through 5 in declaration order.
 */
package app.ui.material

/**
 * Inline identifier of a transition state.
 */
@JvmInline
value class TransitionMode private constructor(private val value: Int) {
    companion object {
        val Hidden = TransitionMode(6)

        val Expanded = TransitionMode(0)

        val Dragging = TransitionMode(1)

        val Settling = TransitionMode(2)

        val Settled = TransitionMode(3)

        val Collapsed = TransitionMode(4)

        val Idle = TransitionMode(5)
    }
}
