/*
 * Reports app-wide lifecycle analytics as an Application.ActivityLifecycleCallbacks. It sends
 * launch, foreground and background events, the page load time from an activity's creation to its
 * resume, and the page stay time from its start to its pause. A counter of started-but-not-stopped
 * activities detects when the whole app crosses into background (count drops to 0) or foreground
 * (count rises to 1). The background timestamp recorded on the way out is read on the way back in
 * to decide whether to renew the session id. All timing fields are shared by every activity, and a
 * value of 0 means no measurement is pending. When fragment tracking is on, each created
 * FragmentActivity gets its own FragmentLifeCycleLogger.
 */
package com.ixvoza.lib.seclibng.loggers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixvoza.lib.seclibng.enums.AppEventDescription
import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.PageEventElement
import com.ixvoza.lib.seclibng.interfaces.ActivityDetailsSetter
import com.ixvoza.lib.seclibng.interfaces.Logger

import java.util.Locale
import java.util.concurrent.TimeUnit

internal class ActivityLifeCycleLogger(private val trackFragments: Boolean,
                                       private val activityDetailsSetter: ActivityDetailsSetter,
                                       private val logger: Logger): BaseLifeCycleLogger(activityDetailsSetter), Application.ActivityLifecycleCallbacks {

    private val TAG = "LifeCycleLogger"

    override fun onActivityPaused(activity: Activity) {
        // A value of 0 means no start was recorded since the last pause; resetting it to 0 means
        // one start yields at most one stay event, so a pause and resume without a stop and start
        // reports no further stay time.
        if (userStayTime != 0L) {
            val currentTime = SystemClock.elapsedRealtime()
            val timeDiff = currentTime - userStayTime
            userStayTime = 0L
            // Example: 1234 ms becomes 1.234 and then "1.234"; Locale.US keeps the decimal
            // separator a dot whatever the device locale.
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")

            val formattedNum = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$formattedNum")

            sendPageEvent(activity = activity, fragment = null, element = PageEventElement.PAGE_STAY_TIME, time = formattedNum)

        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Clearing this drops any pending load measurement, so an activity that is created but
        // stopped before resuming reports no load time.
        onCreateTime = 0L
        // Holds the number of started activities minus stopped ones; reaching 0 means no activity
        // of the app is visible.
        foregroundActivitiesCount--
        if (foregroundActivitiesCount == 0) {
            // Uses wall-clock time rather than elapsedRealtime; checkSessionTime compares against
            // System.currentTimeMillis.
            backgroundStartTime = System.currentTimeMillis()
            activityDetailsSetter.setActivity(null)
            activityDetailsSetter.appState = AppState.BACKGROUND
            // The fragment named in the event is the first one in the stopping activity's fragment
            // manager, or null.
            sendAppEvent(activity, currentFragment(activity), AppEventDescription.BACKGROUND)
            logger.logVerbose(TAG, "App enters in background")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityDetailsSetter.setActivity(activity)
        // Marks the start of the page-load measurement that onActivityResumed completes.
        onCreateTime = SystemClock.elapsedRealtime()
        userStayTime = 0L

        if (trackFragments && activity is FragmentActivity)
        {
            // Constructed only for its init, which registers callbacks on this activity's fragment
            // manager; the instance is not stored here.
            FragmentLifeCycleLogger(activityDetailsSetter, activity, logger)
        }
        // LAUNCH is sent only for the task's root activity, so activities created on top of it do
        // not count as launches.
        if (activity.isTaskRoot()) {
            sendAppEvent(activity, null, AppEventDescription.LAUNCH)
            logger.logVerbose(TAG, "onCreateTime for Activity LifeCycle: $onCreateTime")
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops a pending load measurement so it never spans a destroyed activity.
        onCreateTime = 0L
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Any pending load measurement is dropped when state is saved.
        onCreateTime = 0L
    }

    override fun onActivityStarted(activity: Activity) {
        activityDetailsSetter.setActivity(activity)
        // A transition from 0 to 1 means either the first start or a return from background.
        foregroundActivitiesCount++
        if (foregroundActivitiesCount == 1) {
            // Reads backgroundStartTime, which onActivityStopped set when the app last went to
            // background.
            checkSessionTime()
            activityDetailsSetter.appState = AppState.FOREGROUND
            sendAppEvent(activity, null, AppEventDescription.FOREGROUND)
            logger.logVerbose(TAG, "App enter in foreground")
        }
        // Set on every start, after the foreground handling, and consumed by onActivityPaused.
        userStayTime = SystemClock.elapsedRealtime()
    }

    override fun onActivityResumed(activity: Activity) {
        activityDetailsSetter.setActivity(activity)
        if (onCreateTime != 0L) {
            val onResumeTime = SystemClock.elapsedRealtime()
            // Example: created at 10000 and resumed at 10450 gives 450 ms, then 0.45, then
            // "0.450".
            val timeDiff = onResumeTime - onCreateTime
            logger.logVerbose(TAG, "onResumeTime for Activity LifeCycle: $onResumeTime")
            logger.logVerbose(TAG, "timeDiff for Activity LifeCycle: $timeDiff")
            // Reset so that only the first resume after a create reports a load time.
            onCreateTime = 0L
            val diffInDecimal = timeDiff / 1000.0
            logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")

            val formattedNum = String.format(Locale.US, "%.3f", diffInDecimal)
            logger.logVerbose(TAG, "time diff after decimal format:$formattedNum")

            sendPageEvent(activity = activity, fragment = null, element = PageEventElement.PAGE_LOAD_TIME, time = formattedNum)
        }

    }

    private var onCreateTime = 0L
    private var userStayTime = 0L
    private var foregroundActivitiesCount = 0

    /**
     * A value of 0 means there is no pending background period, either before the first background
     * or after checkSessionTime has consumed it.
     */
    private var backgroundStartTime: Long = 0L

    private fun currentFragment(activity: Activity): Fragment? {
        // Returns null when the activity is not a FragmentActivity or has no fragments.
        return ((activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull())
    }

    // A new session starts when the app stayed in background for more than five minutes.
    private fun checkSessionTime() {
        // When backgroundStartTime is 0 this difference equals the whole current epoch time, which
        // falls outside the range; wasInBackground keeps that case from renewing the session.
        val timeInBackground = System.currentTimeMillis() - backgroundStartTime
        val wasInBackground = backgroundStartTime != 0L
        // Cleared so that each background period is judged only once.
        backgroundStartTime = 0L
        // Example: 6 minutes in background gives 360000 ms, which exceeds 300000, so a new session
        // id is made; a negative difference from a clock moved backwards is also out of range.
        if (timeInBackground !in 0..(TimeUnit.MINUTES.toMillis(5))) {
            if (wasInBackground) {
                activityDetailsSetter.updateSessionId()
                logger.logVerbose(TAG, "App session time out")
            }
        } else {
            logger.logVerbose(TAG, "App within same session")
        }
    }
}
