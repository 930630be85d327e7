package com.ixvoza.ixnebex.runtime

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent

/** The engine's scheduled job: it makes sure the engine's service runs. */
class IxneBexJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        startService(Intent(this, IxneBexService::class.java))
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
