/*
 * Runs named, delayed coroutine actions on the IO dispatcher and keeps one live job per name in
 * jobsMap. startAlarm keeps or cancels an existing job of that name, registers a new lazy job,
 * attaches a cleanup handler and only then starts it. Map accessors synchronize on this instance.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.interfaces.CoreManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmManagerImpl(private val logger: Logger) : AlarmManager {
    private val TAG = CoreManager::class.java.name

    @Synchronized
    private fun addJob(key: String, job: Job) {
        jobsMap[key] = job
    }

    @Synchronized
    private fun getJob(name: String) = jobsMap[name]

    @Synchronized
    private fun removeJob(key: String) {
        jobsMap.remove(key)
    }

    override fun cancelAlarm(name: String) {
        getJob(name)?.let {
            it.cancel()
            logger.logVerbose(TAG, "$name Alarm canceled")
        }
    }

    /**
     * Entries leave only through the completion handler in startAlarm; cancelAlarm cancels but
     * does not remove.
     */
    val jobsMap = mutableMapOf<String, Job>()

    fun createJob(name: String, delay: Long, action: suspend () -> Unit) =
            CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
                try {
                    //convert to milliseconds
                    delay(delay * 1000)
                    action()
                } catch (e: CancellationException) {
                    logger.logVerbose(TAG, "Old $name Alarm canceled")
                } catch (e: Exception) {
                    logger.logVerbose(TAG, "$name Alarm action failed: $e")
                }
            }

    override fun startAlarm(name: String, delay: Long, replaceCurrent: Boolean, action: suspend () -> Unit) {
        var job = getJob(name)
        if (job != null) {
            if (replaceCurrent)
                job.cancel()
            else return
        }
        job = createJob(name, delay, action)
        addJob(name, job)
        val started = job
        // The identity check stops a replaced job from removing its successor when it finishes
        // after the new job is stored.
        started.invokeOnCompletion {
            synchronized(this) {
                if (jobsMap[name] === started) removeJob(name)
            }
        }
        // Starting after addJob and the handler means even an instantly finishing action is
        // registered, then removed.
        job.start()
        logger.logVerbose(TAG, "$name alarm will be fired after $delay sec")
    }
}
