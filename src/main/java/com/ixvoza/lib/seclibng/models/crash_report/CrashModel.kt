/*
 * Data classes that nest a crash report. The model holds metadata (event, device, application),
 * the exception text and a list of threads, each with optional stack frames.
 */
package com.ixvoza.lib.seclibng.models.crash_report

import com.ixvoza.lib.seclibng.models.ApplicationDetails
import com.ixvoza.lib.seclibng.models.Device

/** A crash or caught exception as sent to the library's server. */
data class CrashModel(val metadata: Metadata, val exception: ExceptionDetails, val threads: List<CrashThread>)

data class Metadata(val event: CrashEvent, val device: Device, val application: ApplicationDetails)

data class CrashEvent(val idetifier: String, val isCrash: Boolean, val time: Long)

data class ExceptionDetails(val exception: String)

/**
 * trace is nullable, so a thread can be sent without frames.
 */
data class CrashThread(
    val identifier: String,
    val isMain: Boolean,
    val crashed: Boolean,
    val name: String,
    val trace: List<ThreadStackTrace>?
)

data class ThreadStackTrace(
    val frameIndex: Int,
    val crashed: Boolean,
    val detail: String,
    val identifier: String,
    val line: Int,
    val module: String
)
