/*
 * Holds the library's tuning values read from JSON through a Moshi-generated adapter, which maps
 * each snake_case or named JSON key onto its Kotlin property. Any key missing from the payload
 * falls back to the matching companion default, so an empty JSON object still yields a fully
 * populated instance, with dynamicPII left null and an empty blacklist.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.json.JSONArray

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "service_start_delay")
    val serviceStartDelay: Int = DEFAULT_START_SERVICE_DELAY,

    @Json(name = "flush_interval_seconds")
    val flushIntervalSeconds: Int = DEFAULT_FLUSH_INTERVAL_SECONDS,

    @Json(name = "flush_event_count")
    val flushEventCount: Int = DEFAULT_FLUSH_EVENT_COUNT,

    @Json(name = "no_events_in_flush")
    val flushEventChunk: Int = DEFAULT_FLUSH_EVENT_CHUNK,

    @Json(name = "max_events_in_database")
    val maxEventsInDB: Int = DEFAULT_MAX_NO_EVENTS_IN_DB,

    @Json(name = "max_number_of_events")
    val maxEventsCount: Int = DEFAULT_MAX_NO_OF_EVENTS,

    @Json(name = "max_number_of_resets")
    val maxResetsCount: Int = DEFAULT_MAX_RESETS_COUNT,

    @Json(name = "max_attachment_size")
    val maxAttachmentSize: Int = DEFAULT_MAX_ATTACHMENT_SIZE,

    @Json(name = "max_attachment_count")
    val maxAttachmentCount: Int = DEFAULT_MAX_ATTACHMENT_COUNT,

    @Json(name = "no_user_id_event_age")
    val maxEventAge: Int = DEFAULT_MAX_EVENT_AGE,

    @Json(name = "blacklist")
    val blacklistObject: List<Map<String, String>> = emptyList(),

    @Json(name = "dynamicPII")
    val dynamicPII: DynamicPII? = null,

    @Json(name = "network_retry")
    val apiRetry: ApiRetry = DEFAULT_API_RETRY,

    @Json(name="max_description_size")
    val maxDescriptionSize: Int = DEFAULT_MAX_DESCRIPTION_SIZE,

    @Json(name="app_rate_success_interval")
    val appRateSuccessInterval: Int = DEFAULT_APP_RATE_SUCCESS_INTERVAL,

    @Json(name="app_rate_failure_interval")
    val appRateFailureInterval: Int = DEFAULT_APP_RATE_FAILURE_INTERVAL,

    @Json(name="app_rate_num_of_sessions")
    val appRateNumOfSessions: Int = DEFAULT_APP_RATE_NUM_OF_SESSIONS
) {
    // Built once per instance from blacklistObject by org.json, which wraps each map as a JSON
    // object inside the array; with no blacklist key it is an empty array.
    val blacklist: JSONArray = JSONArray(blacklistObject)

    // These supply the defaults used when the matching JSON key is absent; all are compile-time
    // constants except DEFAULT_API_RETRY.
    companion object {
        const val DEFAULT_START_SERVICE_DELAY = 30

        const val DEFAULT_FLUSH_EVENT_COUNT = 10

        const val DEFAULT_FLUSH_INTERVAL_SECONDS = 30

        const val DEFAULT_FLUSH_EVENT_CHUNK = 50

        const val DEFAULT_MAX_NO_EVENTS_IN_DB = 1000

        const val DEFAULT_MAX_NO_OF_EVENTS = 3000

        const val DEFAULT_MAX_RESETS_COUNT = 10

        const val DEFAULT_MAX_ATTACHMENT_SIZE = 4

        const val DEFAULT_MAX_ATTACHMENT_COUNT = 4

        const val DEFAULT_MAX_DESCRIPTION_SIZE = 500

        const val DEFAULT_MAX_EVENT_AGE = 28

        const val DEFAULT_APP_RATE_SUCCESS_INTERVAL = 3

        const val DEFAULT_APP_RATE_FAILURE_INTERVAL = 1

        const val DEFAULT_APP_RATE_NUM_OF_SESSIONS = 5

        const val DEFAULT_API_RETRY_COUNT = 5
        const val DEFAULT_API_RETRY_INTERVAL = 10

        // A single ApiRetry instance, built from its own defaults, is shared as the default by
        // every Settings whose payload lacks network_retry.
        val DEFAULT_API_RETRY = ApiRetry()

    }
}
