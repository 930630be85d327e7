/*
 * Base for schedulers that post work to an Android Handler; schedule is scheduleDelayed with zero
 * delay, and subclasses supply delayed and repeating posts.
 */
package scheduling

import android.os.Handler
import java.util.concurrent.TimeUnit

abstract class AbstractHandlerScheduler : Scheduler {

    abstract val handler: Handler

    override fun schedule(runnable: Runnable): Cancelable {
        return scheduleDelayed(0, TimeUnit.MILLISECONDS, runnable)
    }

    abstract fun scheduleDelayed(delay: Long, unit: TimeUnit, runnable: Runnable): Cancelable

    abstract fun schedulePeriodic(delay: Long, unit: TimeUnit, runnable: Runnable): Cancelable
}
