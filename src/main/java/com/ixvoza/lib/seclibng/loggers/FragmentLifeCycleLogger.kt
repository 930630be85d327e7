/*
 * Measures, for one FragmentActivity, each fragment's load time from creation to resume and its
 * stay time from resume to pause, then sends them as page events. The callbacks are registered in
 * init, so constructing the object is enough to activate it. Registration is recursive, so child
 * fragments of nested fragment managers are tracked too. Timestamps live in two maps keyed by
 * fragment class rather than instance, so two live fragments of the same class share an entry and
 * the later write wins. Durations are converted to seconds with three decimals, as in the activity
 * logger.
 */
package com.ixvoza.lib.seclibng.loggers

import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ixvoza.lib.seclibng.enums.PageEventElement
import com.ixvoza.lib.seclibng.interfaces.ActivityDetailsSetter
import com.ixvoza.lib.seclibng.interfaces.Logger

import java.util.Locale

import androidx.navigation.fragment.NavHostFragment

internal class FragmentLifeCycleLogger(private val activityDetailsSetter: ActivityDetailsSetter,
                                       private val activity: FragmentActivity,
                                       private val logger: Logger): BaseLifeCycleLogger(activityDetailsSetter) {

    private val TAG = "FragmentLifecycleLogger"
    /**
     * An entry is present only while a load measurement is pending, from creation until the first
     * resume, a stop or a destroy.
     */
    private var onCreateTime = mutableMapOf<Class<out Fragment>, Long>()
    /**
     * An entry is present from a resume until the next pause.
     */
    private var userStayTime = mutableMapOf<Class<out Fragment>, Long>()
    init {
        // The true argument registers the callbacks for child fragment managers as well.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(getFragmentCallbacks(), true)
    }

    fun isNavHostFragment(fragment: Fragment): Boolean {
        return fragment is NavHostFragment
    }

    private fun getFragmentCallbacks(): FragmentManager.FragmentLifecycleCallbacks {
        return object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                super.onFragmentCreated(fm, f, savedInstanceState)
                // Fragments of type NavHostFragment are skipped in every callback.
                if (isNavHostFragment(f)) return

                // Overwrites any earlier pending entry for the same fragment class.
                onCreateTime[f::class.java] = SystemClock.elapsedRealtime()
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                if (isNavHostFragment(f)) return

                // Removes a pending load measurement for a fragment destroyed before it resumed.
                onCreateTime.remove(f::class.java)
            }

            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                super.onFragmentStarted(fm, f)
                if (isNavHostFragment(f)) return

            }

            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                super.onFragmentPaused(fm, f)
                if (isNavHostFragment(f)) return

                if (userStayTime.containsKey(f::class.java)) {
                    val onPauseTime = SystemClock.elapsedRealtime()
                    // The not-null assertion relies on the containsKey check just above. Example:
                    // resumed at 5000 and paused at 17250 gives 12250 ms, which becomes "12.250".
                    val stayTime = onPauseTime - userStayTime[f::class.java]!!
                    val diffInDecimal = stayTime / 1000.0
                    logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")

                    val formattedNum = String.format(Locale.US, "%.3f", diffInDecimal)
                    logger.logVerbose(TAG, "time diff after decimal format:$formattedNum")

                    sendPageEvent(activity, f, PageEventElement.PAGE_STAY_TIME, formattedNum)
                }
                // Removed even when no entry existed, so each resume yields at most one stay
                // event.
                userStayTime.remove(f::class.java)
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                super.onFragmentStopped(fm, f)
                if (isNavHostFragment(f)) return

                // A fragment stopped before its first resume loses its pending load measurement
                // and reports no load time.
                onCreateTime.remove(f::class.java)
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (isNavHostFragment(f)) return
                // Records this fragment as current before any timing is done.
                activityDetailsSetter.setFragment(f)
                // The stay clock restarts on every resume, including a resume after a pause
                // without recreation.
                userStayTime[f::class.java] = SystemClock.elapsedRealtime()

                if (onCreateTime.containsKey(f::class.java)) {
                    val onResumeTime = SystemClock.elapsedRealtime()
                    // Example: created at 1000 and resumed at 1320 gives 320 ms, which becomes
                    // "0.320".
                    val timeDiff = onResumeTime - onCreateTime[f::class.java]!!
                    logger.logVerbose(TAG, "onResumeTime for Fragment LifeCycle: $onResumeTime")
                    logger.logVerbose(TAG, "Time Difference for Fragment LifeCycle: $timeDiff")
                    // Removing the entry means only the first resume after creation reports a load
                    // time.
                    onCreateTime.remove(f::class.java)
                    val diffInDecimal = timeDiff / 1000.0
                    logger.logVerbose(TAG, "diffInDecimal:$diffInDecimal")

                    val formattedNum = String.format(Locale.US, "%.3f", diffInDecimal)
                    logger.logVerbose(TAG, "time diff after decimal format:$formattedNum")

                    sendPageEvent(activity, f, PageEventElement.PAGE_LOAD_TIME, formattedNum)

                }
            }
        }
    }


}
