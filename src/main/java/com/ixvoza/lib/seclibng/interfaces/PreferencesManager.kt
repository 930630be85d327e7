/*
 * Preference contract. saveSettings persists a Settings object, and the settings group exposes
 * individual limits as Flows. It also holds the blacklist, dynamic PII, app-rate timing, session
 * counts, the install id, sent-event bookkeeping and the trace id key.
 */
package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.models.ApiRetry
import com.ixvoza.lib.seclibng.models.DynamicPII
import com.ixvoza.lib.seclibng.models.Settings
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray

internal interface PreferencesManager {
    //Settings
    suspend fun saveSettings(settings: Settings): Boolean
    /**
     * Settings values are Flow<Int>, so collectors must supply a fallback for null.
     */
    val flushEventCount: Flow<Int>
    val flushEventChunk: Flow<Int>
    val maxEventsPerWeek: Flow<Int>
    val maximumEventAgeInDays: Flow<Int>
    val flushIntervalSeconds: Flow<Int>
    val maxResetsCount: Flow<Int>
    val maxEventsInDB: Flow<Int>
    val maximumDescriptionSize: Flow<Int>
    val maximumAttachmentCount: Flow<Int>
    val maximumAttachmentSize: Flow<Int>
    // Blacklist
    val blacklist: Flow<JSONArray?>

    /// DynamicPII
    val dynamicPII: Flow<DynamicPII?>

    // Settings check time
    suspend fun setLastSettingsCheckTime(time: Long): Boolean
    /**
     * Read side of setLastSettingsCheckTime, exposed as a Flow of the stored Long.
     */
    val lastSettingsCheckTime: Flow<Long>

    // App Rate
    suspend fun getTimeAppRateShouldShows(): Long
    suspend fun getAppRateFailureInterval(): Int
    suspend fun getAppRateSuccessInterval(): Int
    suspend fun getSessionNumberShouldShowAppRate(): Int
    suspend fun getWelcomeMessageStatus(): Boolean
    suspend fun setWelcomeMessageStatus(status: Boolean)

    suspend fun saveTimeAppRateShouldShows(timestamp: Long)
    suspend fun setNumOfSessions(num: Int)
    /**
     * incrementNumOfSessions adds to the count that setNumOfSessions overwrites; sessionsCount
     * exposes the stored value as a Flow.
     */
    suspend fun incrementNumOfSessions()
    val sessionsCount: Flow<Int>
    //ApiRetry
    val apiRetry: Flow<ApiRetry?>

    // installId
    suspend fun setInstallId(id: String): Boolean
    /**
     * Nullable, so collectors must handle the case where setInstallId has not stored an id yet.
     */
    val installId: Flow<String?>

    //ZENRITO
    suspend fun setZENRITOStatus(status: Boolean): Boolean
    val zenriToStatus: Flow<Boolean>

    // Sent events
    suspend fun increaseSentEventCount(count: Int): Boolean
    /**
     * Sent-event bookkeeping. increaseSentEventCount adds to the count that sentEventCount
     * exposes, and resetSentEventCount clears it. maxEventsSentDate and its setter store a
     * millisecond timestamp.
     */
    val maxEventsSentDate: Flow<Long>
    suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean
    suspend fun resetSentEventCount(): Boolean
    val sentEventCount: Flow<Int>

    // TraceIdKey
    suspend fun setTraceIdKey( traceIdKey: String): Boolean
    /**
     * Takes its fallback as the default parameter instead of leaving it to collectors like the
     * settings Flows.
     */
    fun getTraceIdKey(default : String): Flow<String>

    // Service Delay
    val serviceStartDelay: Flow<Int>
}
