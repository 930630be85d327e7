/*
 * Holds the app-wide schedulers, each built on first access through SynchronizedLazy: main-looper
 * and event-thread handler schedulers plus computation and I/O thread pools.
 */
package scheduling

import android.os.Looper

object Schedulers {

    @JvmStatic
    val mainScheduler: AbstractHandlerScheduler by SynchronizedLazy {
        HandlerScheduler(Looper.getMainLooper())
    }

    @JvmStatic
    val computationScheduler: Scheduler by SynchronizedLazy {
        ThreadPoolScheduler("NPComputationThread")
    }

    @JvmStatic
    val ioScheduler: Scheduler by SynchronizedLazy {
        // Fixed at eight threads, while the computation pool defaults to one per processor.
        ThreadPoolScheduler("NPIOThread", 8)
    }

    @JvmStatic
    val eventScheduler: AbstractHandlerScheduler by SynchronizedLazy {
        HandlerScheduler(ThreadHandler("NPEventThread"))
    }

    @JvmStatic
    @Synchronized
    fun resumeAll() {
        eventScheduler.resume()
        ioScheduler.resume()
        computationScheduler.resume()
    }

    @JvmStatic
    @Synchronized
    fun shutdownAll() {
        // The main scheduler is never shut down or resumed here.
        eventScheduler.shutdown()
        ioScheduler.shutdown()
        computationScheduler.shutdown()
    }
}
