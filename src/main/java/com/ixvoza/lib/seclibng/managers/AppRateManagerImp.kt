/*
 * Decides when to show an app-rating dialog, records the user's rating and schedules the next
 * prompt. setupAppRate turns the feature on and, if asked, observes the stored session count. Once
 * that count reaches the stored threshold, it is overwritten with -1. A negative count instead
 * triggers a check of the stored show time against the clock. showRateDialog works only while the
 * feature flag is set. Dismissing the dialog pushes the next show time forward by the failure
 * interval in months. Rating pushes it forward by the success interval, submits the rating and
 * opens a success dialog.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.AppRateManager
import com.ixvoza.lib.seclibng.interfaces.DialogManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.models.AppRateRequest
import com.ixvoza.lib.seclibng.utils.observe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class AppRateManagerImp(
    private val logger: Logger,
    private val dialogManager: DialogManager,
    private val networkManager: NetworkManager,
    private val storageManager: StorageManager,
    private val activityManager: ActivityManager,
    private val appDataManager: AppDataManager,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppRateManager {
    /**
     * Public and mutable. showRateDialog returns early while it is false. setupAppRate sets it and
     * disableAppRate clears it.
     */
    var isAppRateFeatureEnabled = false
    private val TAG = AppRateManager::class.java.name

    /**
     * Counts below zero skip the threshold and go straight to the time check. With a threshold of
     * 5, a count of 4 returns here, while a count of 5 writes -1.
     */
    private suspend fun checkFirstAppRateShow(sessionCount: Int) {
        if (sessionCount < 0) {
            checkIfAppRateShouldShow()
        } else {
            val numOfSessionsBeforeShowingRate: Int = storageManager.getSessionNumberShouldShowAppRate().toInt()
            if (sessionCount < numOfSessionsBeforeShowingRate) return
            // -1 turns off the session-based trigger
            storageManager.setNumOfSessions(-1)
        }
    }

    private suspend fun isItTimeToShowAppRate(): Boolean {
        val timeToShow: Long = storageManager.getTimeAppRateShouldShows().toLong()
        // The stored value is compared as epoch milliseconds. A show time exactly equal to now
        // still counts as not yet due.
        return timeToShow < System.currentTimeMillis()
    }

    private fun submitRate(rating: Int) {
        val deviceID = appDataManager.getInstallId()
        val cusID = appDataManager.getUserId()
        val sessionId = activityManager.sessionId
        // Rating, session id, user id and install id are sent in one request. The result is only
        // logged and is never retried.
        val request = AppRateRequest(rating, sessionId, cusID, deviceID)
        networkManager.apiCall(
            NetworkManager.API.SUBMIT_RATE,
            networkManager.submitAppRate(request),
            error = {
                logVerbose("Error submitting rate")
            },
            success = {
                logVerbose("Rate submitted")
            }
        )
    }

    private suspend fun updateNextTimeShouldShowAppRate(addedMonths: Int) {
        val calendar = createCalendar()
        // Calendar.add clamps the day to the target month, so 31 January plus one month becomes
        // the last day of February.
        calendar.add(Calendar.MONTH, addedMonths)

        val millis = calendar.getTimeInMillis()
        storageManager.saveTimeAppRateShouldShows(millis)
        val date: Date = Date(millis)
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        logVerbose("Next time show is " + simpleDateFormat.format(date) + ".")
    }

    override fun setupAppRate(observeSessions: Boolean) {
        this.isAppRateFeatureEnabled = true
        if (observeSessions) {
            storageManager.sessionsCount.observe(coroutineDispatcher) { sessionCount ->
                checkFirstAppRateShow(sessionCount)
            }
        }
    }

    override fun showRateDialog() {
        if (!isAppRateFeatureEnabled) {
            logVerbose("Cannot Rate App, feature is disabled.")
            return
        }
        // In onRate the reschedule is launched first, but it runs in its own coroutine, so it may
        // finish after the dialogs have switched.
        dialogManager.showRateDialog(
            onDismiss = { updateDialogNextTimeShowOnFailure() },
            onRate = { rating ->
                updateDialogNextTimeShowOnSuccess()
                submitRate(rating)
                dialogManager.closeRatingDialog()
                dialogManager.showRateSuccessDialog()
            }
        )
    }

    private fun checkIfAppRateShouldShow() {
        ::isItTimeToShowAppRate.observe(coroutineDispatcher) { shouldShow ->
            if (shouldShow) {
                // showRateDialog checks the feature flag again, so a disabled feature reaches only
                // its log line here.
                showRateDialog()
                logVerbose("Time to show rate dialog")
            } else {
                logVerbose("No enough time passed to show rate dialog")
            }
        }
    }

    private fun logVerbose(message: String) {
        logger.logVerbose(TAG, message)
    }

    private fun updateDialogNextTimeShowOnFailure() {
        // A new scope is needed because the dialog callback is not a suspend function, yet the
        // storage reads and writes are.
        CoroutineScope(coroutineDispatcher).launch {
            val monthToAdd = storageManager.getAppRateFailureInterval().toInt()
            updateNextTimeShouldShowAppRate(monthToAdd)

        }
    }
    private fun updateDialogNextTimeShowOnSuccess() {
        CoroutineScope(coroutineDispatcher).launch {
            val monthToAdd = storageManager.getAppRateSuccessInterval().toInt()
            updateNextTimeShouldShowAppRate(monthToAdd)

        }
    }

    /**
     * Returns the current time in the default zone and locale, which serves as the base for the
     * month offset.
     */
    fun createCalendar(): Calendar {
        return Calendar.getInstance()
    }

    override fun disableAppRate() {
        this.isAppRateFeatureEnabled = false
    }
}
