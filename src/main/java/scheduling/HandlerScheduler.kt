/*
 * Runs tasks on one Handler's thread, wrapping each runnable in a task object that can be
 * cancelled and that logs anything it throws through Monitor. shutdown posts a disposal step, so
 * work already queued ahead of it still runs; after that step the flag blocks new posts and every
 * pending callback is removed, and resume clears the flag. Periodic tasks repost themselves after
 * each run until cancelled.
 */
package scheduling

import android.os.Handler
import android.os.Looper
import app.monitor2.Monitor
import java.util.concurrent.TimeUnit

class HandlerScheduler : AbstractHandlerScheduler {

    override val handler: Handler
    private var disposed = false

    constructor(looper: Looper) : this(Handler(looper))

    constructor(handler: Handler) {
        this.handler = handler
    }

    override fun scheduleDelayed(delay: Long, unit: TimeUnit, runnable: Runnable): Cancelable {
        val task = HandlerTask(handler, runnable)

        disposeOrSchedule(task, unit.toMillis(delay))

        return task
    }

    override fun schedulePeriodic(delay: Long, unit: TimeUnit, runnable: Runnable): Cancelable {
        // The period equals the initial delay: with 500 ms the task runs at 500, 1000, 1500 ms and
        // so on.
        val task = PeriodicHandlerTask(handler, runnable, delay, unit)

        disposeOrSchedule(task, unit.toMillis(delay))

        return task
    }

    // Tasks are dropped once the scheduler has been disposed
    private fun disposeOrSchedule(task: Runnable, delayMillis: Long) {
        if (disposed) {
            return
        }

        handler.postDelayed(task, delayMillis)
    }

    override fun resume() {
        disposed = false
    }

    override fun shutdown() {
        handler.post { disposeNow(this) }
    }

    private fun disposeNow(scheduler: HandlerScheduler) {
        scheduler.disposed = true
        // A null token clears every callback and message on this handler, not only ones from this
        // scheduler.
        scheduler.handler.removeCallbacksAndMessages(null)
    }

    private open class HandlerTask(val handler: Handler, private val delegate: Runnable) : Cancelable, Runnable {
        private var cancelled = false

        override fun cancel() {
            cancelled = true
            handler.removeCallbacks(this)
        }

        override fun run() {
            if (!cancelled) {
                try {
                    delegate.run()
                } catch (t: Throwable) {
                    Monitor.logThrowable(t)
                }
            }
        }
    }

    private class PeriodicHandlerTask(handler: Handler, delegate: Runnable, private val period: Long, private val unit: TimeUnit) : HandlerTask(handler, delegate) {
        private var stopped = false

        override fun cancel() {
            stopped = true
            super.cancel()
        }

        override fun run() {
            super.run()

            // Checked after the run so that a cancel made from inside the delegate stops the next
            // repost.
            if (!stopped) {
                reschedule()
            }
        }

        private fun reschedule() {
            handler.postDelayed(this, unit.toMillis(period))
        }
    }
}
