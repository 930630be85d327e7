package com.ixvoza.lib.seclibng

import android.content.Context
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.ChannelEvent

/**
 * The library as its older interception code (the Java aspects and interceptors) reaches it: the
 * statuses, trace settings and event logging of the running ComponentsProvider. Without a provider
 * the statuses are off and events are dropped.
 */
class SecLibInternal private constructor() {

    private val provider: ComponentsProvider? get() = ComponentsProvider.getInstance()

    fun getZENRITOStatus(): Boolean = provider?.zenriToStatus ?: false

    fun isNetworkMonitored(): Boolean = provider?.networkMonitoredStatus ?: false

    fun getTraceIdKey(): String = provider?.traceIdKey ?: "NA"

    /** The environment as the home document names it, e.g. "environment_gcp_prod". */
    fun getEndPointUrl(): String = "environment_" + (provider?.environment ?: Environment.GCP_PROD).name.lowercase()

    /** The x-vf-trace-source value of this app: "android:" and its (custom) package name. */
    fun getTraceSource(context: Context): String = with(ComponentsProvider) { context.packageName() }

    fun getAppContext(): Context? = provider?.application

    /** One network event: the method or URL as element, the recorded details (JSON) as description. */
    fun logNetworkevent(eventElement: String, eventDescription: String, eventType: EventType, traceId: String) {
        provider?.sendEvent(ChannelEvent.BaseEvent(Event(eventType = eventType, eventElement = eventElement,
            eventDescription = eventDescription, traceId = traceId)))
    }

    /** One UI event (click, tab, swipe, move) on the page [className]. */
    fun logEventButton(eventElement: String, eventDescription: String, className: String, eventType: EventType) {
        provider?.sendEvent(ChannelEvent.BaseEvent(Event(eventType = eventType, eventElement = eventElement,
            eventDescription = eventDescription, pageName = className)))
    }

    companion object {
        private val INSTANCE = SecLibInternal()

        @JvmStatic
        fun getInstance(): SecLibInternal = INSTANCE
    }
}
