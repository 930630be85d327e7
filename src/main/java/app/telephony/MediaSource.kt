/*
 * Schedules and cancels background jobs through JobScheduler; when the service is missing, the
 * calls are silently dropped.
 */
package app.telephony

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import platform.services.JobSchedulerWrapper

/** JobScheduler behind the telemetry's JobSchedulerWrapper. */
class MediaSource(private val context: Context) : JobSchedulerWrapper {
    private val jobScheduler: JobScheduler? get() = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?

    override fun cancelAll() {
        jobScheduler?.cancelAll()
    }

    override fun schedule(job: JobInfo) {
        jobScheduler?.schedule(job)
    }

    override fun cancel(jobId: Int) {
        // jobId is the id the JobInfo was built with; cancelAll removes every job of this app.
        jobScheduler?.cancel(jobId)
    }
}
