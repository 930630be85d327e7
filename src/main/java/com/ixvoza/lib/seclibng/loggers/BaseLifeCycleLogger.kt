/*
 * Provides a shared base that builds analytics events and hands them to the ComponentsProvider
 * singleton. Activity and fragment names come from ActivityDetailsSetter. An app event derives its
 * AppState from its description and writes that state back to the setter as a side effect. A page
 * event carries the formatted time with "sec" appended. When getInstance returns null, the event
 * is built but not sent.
 */
package com.ixvoza.lib.seclibng.loggers

import android.app.Activity

import androidx.fragment.app.Fragment

import com.ixvoza.lib.seclibng.enums.AppEventDescription
import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.PageEventElement
import com.ixvoza.lib.seclibng.interfaces.ActivityDetailsSetter
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.ChannelEvent

internal abstract class BaseLifeCycleLogger(private val activityDetailsSetter: ActivityDetailsSetter) {

    private fun appEvent(activityName: String?, fragmentName: String?, type: AppEventDescription): Event {
        return Event.ApplicationEvent(
            activityName,
            fragmentName,
            type,
            when (type) {
                // BACKGROUND maps to the BACKGROUND state; every other description, such as LAUNCH
                // or FOREGROUND, maps to FOREGROUND.
                AppEventDescription.BACKGROUND -> {
                    AppState.BACKGROUND
                }
                else -> {
                    AppState.FOREGROUND
                }
            }.also {
                // Building an app event therefore also updates the setter's appState, even before
                // the event is sent.
                activityDetailsSetter.appState = it
            }
        )
    }

    private fun pageEvent(activity: String?, fragment: String?, element: PageEventElement, time: String) : Event{
        // Example: a time of "0.450" is stored as "0.450sec".
        return Event.PageEvent(activity, fragment , "${time}sec", element)
    }

    protected fun name(activity: Activity): String? {
        return activityDetailsSetter.getName(activity)
    }

    protected fun name(fragment: Fragment?): String? {
        return activityDetailsSetter.getName(fragment)
    }

    protected fun sendAppEvent(activity: Activity, fragment: Fragment?, type: AppEventDescription){
        // Because of the safe call, nothing is sent when no provider instance exists.
        ComponentsProvider.getInstance()?.sendEvent(
            ChannelEvent.BaseEvent(
                appEvent(name(activity), name(fragment), type)
            )
        )
    }

    protected fun sendPageEvent(activity: Activity ,fragment: Fragment? , element: PageEventElement, time: String){
        ComponentsProvider.getInstance()?.sendEvent(
            ChannelEvent.BaseEvent(
                pageEvent(name(activity), name(fragment),element ,time)
            )
        )
    }
}
