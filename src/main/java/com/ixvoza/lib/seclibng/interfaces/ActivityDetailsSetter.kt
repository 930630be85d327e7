/*
 * Declares how the current activity, current fragment, session id and foreground or background
 * state are recorded, and how display names are resolved for activities and fragments.
 */
package com.ixvoza.lib.seclibng.interfaces

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.enums.AppState

internal interface ActivityDetailsSetter {
    /**
     * Callers that omit isStart pass true.
     */
    fun setActivity(activity: Activity?, isStart: Boolean = true)
    fun setFragment(fragment: Fragment?)
    fun updateSessionId()
    fun getName(activity: Activity?): String
    fun getName(fragment: Fragment?): String

    var appState: AppState

}
