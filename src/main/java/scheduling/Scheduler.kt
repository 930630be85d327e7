package scheduling

import java.util.concurrent.Executor

interface Scheduler : Executor {

    /**
     * Makes the scheduler usable again after [shutdown].
     */
    fun resume()

    /**
     * Stops the scheduler.
     */
    fun shutdown()

    fun schedule(runnable: Runnable): Cancelable

    /**
     * Null runnables are ignored, and the Cancelable is dropped, so these tasks cannot be
     * cancelled.
     */
    override fun execute(runnable: Runnable?) {
        if (runnable != null) {
            schedule(runnable)
        }
    }
}
