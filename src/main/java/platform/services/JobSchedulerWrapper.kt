package platform.services

import android.app.job.JobInfo

interface JobSchedulerWrapper {
    /**
     * Takes no id and removes all jobs at once, unlike cancel.
     */
    fun cancelAll()
    fun schedule(job: JobInfo)
    fun cancel(jobId: Int)
}
