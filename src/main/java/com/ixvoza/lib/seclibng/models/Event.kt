/*
 * Defines the tracked event record, a string extension that rewrites text with regex masks, and
 * companion factories that build each kind of event. Every factory fixes eventType and maps its
 * inputs onto eventElement, eventDescription and sometimes pageName, subpageName or customFields.
 * All other fields keep their constructor defaults, so each new event gets a fresh random
 * transactionId, the current time and a timestamp from getStringDate(). mask() rewrites only
 * eventDescription and eventElement in place, so it must run after those fields hold their final
 * text.
 */
package com.ixvoza.lib.seclibng.models

import com.ixvoza.lib.seclibng.enums.AppEventDescription
import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.enums.NetworkType
import com.ixvoza.lib.seclibng.enums.Orientation
import com.ixvoza.lib.seclibng.enums.PageEventElement
import com.ixvoza.lib.seclibng.utils.getStringDate
import com.ixvoza.lib.seclibng.utils.moshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** replaces every match of the mask's patterns with its mask string */
fun String.masked(mask: DynamicPII): String {
    // Patterns run in list order, each on the output of the previous one, so a later pattern can
    // also match text that an earlier mask string inserted; an empty pattern list returns the
    // receiver unchanged. Each pattern is compiled on every call, and an invalid pattern throws
    // PatternSyntaxException. In the replacement, Kotlin treats '$' and '\' as group references
    // and escapes.
    var masked = this
    mask.pattern.forEach {
        val regex = Regex(it)
        masked = regex.replace(masked, mask.mask)
    }
    return masked
}

/**
 * One tracked event as stored and flushed; the factories below build each kind the library logs.
 * time and hasActivityDetails stay on the device.
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(ignore = true) var time: Long = System.currentTimeMillis(),
    @Json(name = "event-type") var eventType: EventType? = EventType.NA,
    @Json(name = "device-orientation") var deviceOrientation: Orientation = Orientation.PORTRAIT,
    @Json(name = "x-vf-trace-transaction-id") var transactionId: String = UUID.randomUUID().toString(),
    @Json(name = "x-vf-trace-timestamp") var timeStamp: String = getStringDate(),
    @Json(name = "x-vf-trace-session-id") var sessionId: String = "NA",
    @Json(name = "x-vf-app-state") var appState: AppState = AppState.FOREGROUND,
    @Json(name = "event-description") var eventDescription: String = "NA",
    @Json(name = "event-element") var eventElement: String = "NA",
    @Json(name = "page-name") var pageName: String = "NA",
    @Json(name = "subpage-name") var subpageName: String = "NA",
    @Json(name = "x-vf-trace-tid") var traceId: String = "NA",
    @Json(name = "x-vf-user-id") var userId: String = "NA",
    @Json(name = "x-vf-net-band") var netBand: String = "NA",
    @Json(name = "x-vf-net-type") var networkType: NetworkType = NetworkType.OFFLINE,
    @Json(ignore = true) var hasActivityDetails: Boolean = false,
    @CustomFields @Json(name = "customFields") var customFields: Map<String, String>? = null
) {
    /** masks the free-text fields with the given rules, or the default ones */
    fun mask(pii: DynamicPII?) {
        // A null argument falls back to DynamicPII.default(); pageName, subpageName, userId and
        // customFields are never masked here.
        val rules = pii ?: DynamicPII.default()
        eventDescription = eventDescription.masked(rules)
        eventElement = eventElement.masked(rules)
    }

    companion object {
        /**
         * eventDescription receives the whole description serialized to JSON by moshi(), so
         * masking later runs over that JSON text; eventElement gets the URL and traceId is copied
         * so the event links to the traced request.
         */
        internal fun NetworkEvent(description: NetworkEventDescription) = Event(
            eventType = EventType.NETWORK,
            eventElement = description.url,
            eventDescription = moshi().adapter(NetworkEventDescription::class.java).toJson(description),
            traceId = description.traceId
        )

        /**
         * The given string is stored unchanged and unvalidated as the description, and the element
         * is fixed to "Components".
         */
        fun ComponentsEvent(json: String) =
            Event(eventType = EventType.COMPONENT, eventElement = "Components", eventDescription = json)

        /**
         * value1 becomes pageName and value2 becomes subpageName; additionalDetails goes into
         * customFields, where null means none.
         */
        fun CustomEvent(
            eventType: EventType,
            eventElement: String,
            eventDescription: String,
            value1: String,
            value2: String,
            additionalDetails: Map<String, String>?
        ) = Event(
            eventType = eventType,
            eventElement = eventElement,
            eventDescription = eventDescription,
            pageName = value1,
            subpageName = value2,
            customFields = additionalDetails
        )

        /**
         * The duration is formatted with Double's toString and the suffix "sec", so 1.5 gives
         * "1.5sec" and 2.0 gives "2.0sec".
         */
        fun TimerEvent(purpose: String, duration: Double) =
            Event(eventType = EventType.UI_CUSTOM, eventElement = purpose, eventDescription = "${duration}sec")

        /**
         * The element is the enum constant's name and the description is its value; a null
         * activity or fragment becomes "NA". hasActivityDetails is set to true, but it is never
         * serialized.
         */
        fun ApplicationEvent(activity: String?, fragment: String?, type: AppEventDescription, state: AppState) = Event(
            eventType = EventType.APPLICATION,
            eventElement = type.name,
            eventDescription = type.value,
            appState = state,
            pageName = activity ?: "NA",
            subpageName = fragment ?: "NA",
            hasActivityDetails = true
        )

        /**
         * The time string is stored as the description, the element is the element's value, and
         * null page names become "NA".
         */
        fun PageEvent(activity: String?, fragment: String?, time: String, element: PageEventElement) = Event(
            eventType = EventType.PAGE,
            eventElement = element.value,
            eventDescription = time,
            pageName = activity ?: "NA",
            subpageName = fragment ?: "NA",
            hasActivityDetails = true
        )
    }
}
