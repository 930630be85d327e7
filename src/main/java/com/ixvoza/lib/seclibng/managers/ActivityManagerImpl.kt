/*
 * Tracks the current activity and fragment, the screen orientation and a random session ID, and
 * stamps them onto events and application details. setActivity and setFragment update the cached
 * names. Both addActivityDetails overloads read those cached values, not the live activity.
 * Display names come first from the custom name maps held in StateFlows, then from class names.
 */
package com.ixvoza.lib.seclibng.managers

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.Orientation
import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.models.ApplicationDetails
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.utils.LocaleService
import com.ixvoza.lib.seclibng.utils.currentLocale
import com.ixvoza.lib.seclibng.utils.observe
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

internal class ActivityManagerImpl(
        private val storageManager: StorageManager,
        private val customActivityNames: StateFlow<Map<Class<out Activity>, String>>,
        private val customFragmentNames: StateFlow<Map<Class<out Fragment>, String>>,
) : ActivityManager {
    /**
     * Keeps the last non-null activity; setActivity(null) leaves it in place while the name and
     * orientation are reset.
     */
    override var currentActivity: Activity? = null
        private set
    private var orientation: Orientation = Orientation.PORTRAIT
    private var activityName: String? = "NA"
    private var fragmentName: String? = "NA"

    /**
     * Created at construction, which also passes incrementNumOfSessions to observe on the IO
     * dispatcher; updateSessionId repeats both steps for each new session.
     */
    override var sessionId: String = createNewSession()
        private set

    override var appState: AppState = AppState.FOREGROUND

    private fun createNewSession(): String {
        storageManager::incrementNumOfSessions.observe(Dispatchers.IO)
        return UUID.randomUUID().toString()
    }

    /**
     * A custom name wins; otherwise localClassName is used, and if that is empty the fully
     * qualified class name.
     */
    private val Activity.name @JvmName("activityName") get() = (activityNames[this.javaClass] ?: localClassName.run { ifEmpty { javaClass.name } })
    private val Activity.orientation
        get() = let {
            // Multi-window mode is only queried on API 24 and above; older devices always count as
            // single-window.
            val windowMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && it.isInMultiWindowMode
            // Any configuration that is not landscape, including undefined, maps to a portrait
            // value.
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                if (windowMode) Orientation.LANDSCAPE_MULTI_WINDOW else Orientation.LANDSCAPE
            else
            if (windowMode) Orientation.PORTRAIT_MULTI_WINDOW else Orientation.PORTRAIT
        }

    override fun addActivityDetails(event: Event) {
        event.deviceOrientation = orientation
        // Orientation is refreshed on every event, but page and subpage names already on the event
        // are kept.
        if (event.hasActivityDetails) return
        event.pageName = activityName ?: "NA"
        event.subpageName = fragmentName ?: "NA"
    }

    override fun getName(activity: Activity?) = activity?.name ?: "NA"

    override fun setActivity(currentActivity: Activity?, updateLocale: Boolean) {
        orientation = currentActivity?.orientation ?: Orientation.PORTRAIT
        activityName = currentActivity?.name
        if (currentActivity != null) {
            this.currentActivity = currentActivity
            if (updateLocale) {
                LocaleService.currentLocale = currentActivity.currentLocale()
            }
        }
        // Cleared on each activity change, so setFragment must follow setActivity; until it does,
        // events get subpage NA.
        fragmentName = null
    }

    /**
     * Read on every lookup, so a map pushed to the StateFlow applies to the next name resolved.
     */
    private val activityNames: Map<Class<out Activity>, String> get() = customActivityNames.value

    private val fragmentNames: Map<Class<out Fragment>, String> get() = customFragmentNames.value

    private val Fragment.name: String @JvmName("fragmentName") get() = fragmentNames[javaClass] ?: javaClass.name

    override fun getName(fragment: Fragment?) = fragment?.name ?: "NA"

    override fun setFragment(fragment: Fragment?) {
        fragmentName = fragment?.name
    }

    override fun addActivityDetails(application: ApplicationDetails) {
        application.sessionID = sessionId
        application.currentView = activityName ?: "NA"
        application.appStatus = appState
        application.orientation = orientation
    }

    override fun updateSessionId() {
        sessionId = createNewSession()
    }
}
