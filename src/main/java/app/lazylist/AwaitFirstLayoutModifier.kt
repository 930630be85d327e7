package app.lazylist

import app.util2.LayoutCoordinates
import app.util2.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    /**
     * Becomes true once the first layout has happened; it is never reset.
     */
    private var waitingForFirstLayout = false
    private var firstLayoutCoroutine: Continuation<Unit>? = null

    /**
     * Suspends until the first layout is completed.
     *
     * This method may be called multiple times, and will return after the first layout is complete.
     */
    suspend fun waitForFirstLayout() {
        if (waitingForFirstLayout) {
            return
        }

        // Only one continuation is stored; a new caller replaces the earlier one and resumes it
        // once it is itself resumed, so every waiter returns after the first layout.
        val previousCoroutine = firstLayoutCoroutine
        suspendCoroutine<Unit> { firstLayoutCoroutine = it }
        previousCoroutine?.resume(Unit)
    }

    /**
     * Only the first callback resumes the waiter; later layouts do nothing.
     */
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!waitingForFirstLayout) {
            waitingForFirstLayout = true
            firstLayoutCoroutine?.resume(Unit)
            firstLayoutCoroutine = null
        }
    }
}
