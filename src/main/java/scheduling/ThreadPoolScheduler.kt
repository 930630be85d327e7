/*
 * Runs tasks on a fixed pool of named threads, one per processor by default. shutdown waits for
 * the pool to stop, and resume swaps in a new pool only if the old one was shut down. Any schedule
 * call made between the two is rejected and logged, and returns a no-op Cancelable.
 */
package scheduling

import app.monitor2.Monitor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ThreadPoolScheduler(
    private val threadName: String,
    private val threadCount: Int = Runtime.getRuntime().availableProcessors()
) : Scheduler {

    private var executor: ExecutorService = createNewExecutor()

    private fun createNewExecutor(): ExecutorService {
        return Executors.newFixedThreadPool(threadCount, NamedThreadFactory(threadName))
    }

    private fun awaitShutdown() {
        executor.shutdown()

        try {
            // Running tasks get five seconds to finish; after that, or if this thread is
            // interrupted, shutdownNow interrupts them and drops queued work.
            if (!executor.awaitTermination(5, TimeUnit.SECONDS))
                executor.shutdownNow()
        } catch (e: InterruptedException) {
            Monitor.logException(e)

            executor.shutdownNow()
        }
    }

    override fun resume() {
        if (executor.isShutdown)
            executor = createNewExecutor()
    }

    override fun schedule(runnable: Runnable): Cancelable {
        try {
            val future = executor.submit(runnable)

            return FutureCancelable(future)
        } catch (e: Exception) {
            Monitor.logException(e)
        }

        return Cancelable {
            // the job was not submitted, nothing to cancel
        }
    }

    override fun shutdown() {
        awaitShutdown()
    }

    inner class FutureCancelable<T>(private val future: Future<T>) : Cancelable {
        override fun cancel() {
            // Passing true interrupts the task if it is already running.
            future.cancel(true)
        }
    }
}
