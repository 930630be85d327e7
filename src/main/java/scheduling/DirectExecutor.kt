package scheduling

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    /**
     * Runs the task on the calling thread before returning; other exceptions propagate.
     */
    override fun execute(runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: NullPointerException) {
            // NullPointerExceptions thrown by the runnable are ignored
        }
    }
}
