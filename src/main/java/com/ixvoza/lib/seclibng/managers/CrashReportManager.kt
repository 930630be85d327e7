package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.CrashHandler
import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.models.ApplicationDetails
import com.ixvoza.lib.seclibng.models.crash_report.CrashEvent
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import com.ixvoza.lib.seclibng.models.crash_report.CrashThread
import com.ixvoza.lib.seclibng.models.crash_report.ExceptionDetails
import com.ixvoza.lib.seclibng.models.crash_report.Metadata
import com.ixvoza.lib.seclibng.models.crash_report.ThreadStackTrace

import kotlin.collections.ArrayDeque

import java.util.Date
import java.util.UUID

/**
 * A class responsible for managing crash reporting.
 *
 * @property activityManager An [ActivityManager] instance providing information about the current activity.
 * @property appDataManager An [AppDataManager] instance providing application-specific information.
 */
internal class CrashReportManager(private val activityManager: ActivityManager, private val appDataManager: AppDataManager) {
    val TAG = "CrashReportManager"
    private val crashHandler: CrashHandler by lazy { CrashHandler() }
    private val exceptions = ArrayDeque<CrashModel>()

    /**
     * Creates a new crash event.
     *
     * @param isCrash A flag indicating whether the event is a crash or not.
     * @return A [CrashEvent] instance representing the crash event.
     */
    private fun createEvent(isCrash: Boolean): CrashEvent {
        return CrashEvent(
                idetifier = UUID.randomUUID().toString(),
                isCrash = isCrash,
                time = Date().time
        )
    }

    /**
     * Creates a list of crash threads.
     *
     * @param thread The thread that caused the crash.
     * @param throwable The exception that caused the crash.
     * @param isCrash A flag indicating whether the event is a crash or not.
     * @return A list of [CrashThread] instances representing the crash threads.
     */
    private fun createThreads(thread: Thread, throwable: Throwable, isCrash: Boolean): MutableList<CrashThread> {
        val threads = mutableListOf<CrashThread>()
        threads.add(CrashThread(
                identifier = thread.id.toString(),
                isMain = thread.name == "main",
                crashed = isCrash,
                name = thread.name,
                trace = getStackTrace(thread = thread, throwable = throwable, isCrash = isCrash))
        )

        Thread.getAllStackTraces().keys.forEach {
            threads.add(CrashThread(
                    identifier = it.id.toString(),
                    isMain = it.name == "main",
                    crashed = false,
                    name = it.name,
                    trace = getStackTrace(thread = it, isCrash = isCrash)))
        }

        return threads
    }

    /**
     * Retrieves the stack trace of a thread or exception.
     *
     * @param thread The thread to get the stack trace of. Can be null.
     * @param throwable The exception to get the stack trace of. Can be null.
     * @param isCrash A flag indicating whether the event is a crash or not.
     * @return A list of [ThreadStackTrace] instances representing the stack trace.
     */
    private fun getStackTrace(thread: Thread?, throwable: Throwable? = null, isCrash: Boolean): List<ThreadStackTrace>? {
        if (throwable != null) {
            return throwable.stackTrace
                    .mapIndexed { index, element ->
                        ThreadStackTrace(
                                frameIndex = index,
                                crashed = index == 0 && isCrash,
                                detail = element.toString(),
                                identifier = element.hashCode().toString(),
                                line = element.lineNumber,
                                module = element.className
                        )
                    }
        }
        return thread?.stackTrace?.mapIndexed { index, element ->
            ThreadStackTrace(
                    frameIndex = index,
                    crashed = false,
                    detail = element.toString(),
                    identifier = element.hashCode().toString(),
                    line = element.lineNumber,
                    module = element.className
            )
        }
    }

    /**
     * Creates a new crash model.
     *
     * @param thread The thread that caused the crash.
     * @param throwable The exception that caused the crash.
     * @param isCrash A flag indicating whether the event is a crash or not.
     * @return A [CrashModel] instance representing the crash.
     */
    fun createCrash(thread: Thread, throwable: Throwable, isCrash: Boolean): CrashModel {
        val application = createApplication()
        val event = createEvent(isCrash)
        val device = appDataManager.createDeviceDetails(application.orientation)
        val metadata = Metadata(event, device, application)
        val exception = createException(throwable)
        val threads = createThreads(thread, throwable, isCrash)
        return CrashModel(metadata, exception, threads)
    }

    /**
     * Saves an exception to the crash report queue.
     *
     * @param crashModel The exception to save.
     */
    fun saveException(crashModel: CrashModel) {
        exceptions.addLast(crashModel)
    }

    /**
     * Creates a new application details instance.
     *
     * @return An [ApplicationDetails] instance representing the application details.
     */
    private fun createApplication(): ApplicationDetails {
        return appDataManager.createAppDetails(activityManager)
    }

    /**
     * Creates a new exception details instance.
     *
     * @param throwable The exception to create details for.
     * @return An [ExceptionDetails] instance representing the exception details.
     */
    private fun createException(throwable: Throwable): ExceptionDetails {
        return ExceptionDetails(exception = throwable.javaClass.canonicalName ?: "")
    }

    /**
     * Removes the next exception from the crash report queue.
     *
     * @return A [CrashModel] instance representing the next exception, or null if the queue is empty.
     */
    fun popException(): CrashModel? {
        return exceptions.removeFirstOrNull()
    }

    /**
     * Sets the status of the crash handler.
     *
     * @param status The new status of the crash handler.
     */
    fun setStatus(status: Boolean) {
        return crashHandler.setStatus(status)
    }
}
