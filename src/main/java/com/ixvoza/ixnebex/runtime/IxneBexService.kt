package com.ixvoza.ixnebex.runtime

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The telemetry engine's service: while it runs, the engine's monitors can reach the
 * application it belongs to.
 */
class IxneBexService : Service() {

    override fun onCreate() {
        super.onCreate()
        runningApplication = application
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        runningApplication = null
        super.onDestroy()
    }

    companion object {
        @Volatile
        private var runningApplication: Application? = null

        /** The application of the running service, or null while it doesn't run. */
        @JvmStatic
        fun getApplicationFromService(): Application? = runningApplication
    }
}
