package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.models.ApiRetry
import com.ixvoza.lib.seclibng.models.Attachment
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.DynamicPII
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray

/**
 * Largely mirrors DatabaseManager and PreferencesManager in one interface, with some members
 * renamed or retyped.
 */
internal interface StorageManager {

    /**
     * Save event to database
     */
    suspend fun saveEvent(event: Event): Boolean

    /**
     * Get [count] number of events from database
     */
    suspend fun getEvents(count: Int): List<Event>

    /**
     * delete oldest event from database
     */
    suspend fun deleteOldestEvent(): Boolean

    /**
     * delete [events] from database
     */
    suspend fun deleteEvents(events: List<Event>): Boolean

    /**
     * delete all events from database
     */
    suspend fun deleteAllEvents(): Boolean

    /**
     * count of events in database as a Flow
     */
    val eventsCount: Flow<Int>

    /**
     * save [bugReport] to database
     */
    suspend fun saveBugReport(bugReport: BugReportWrapper): Boolean

    /**
     * count of bugReports in database as a Flow
     */
    val bugReportsCount: Flow<Int>

    /**
     * get [count] number of bugReports from database
     */
    suspend fun getBugReports(count: Int): List<BugReportWrapper>

    /**
     * delete [bugReport] from database
     */
    suspend fun deleteBugReport(bugReport: BugReportWrapper): Boolean

    /**
     * delete all bugReports from database
     */
    suspend fun deleteAllBugReports(): Boolean

    suspend fun deleteEventsBefore(timestamp: Long): Boolean

    suspend fun saveReportAttachments(attachments: List<Attachment>): Boolean

    /**
     * Returns nothing, unlike the other deletes, so no Boolean result is available.
     */
    suspend fun deleteReportAttachments(attachments: List<Attachment>)

    suspend fun getReportAttachments(reportId: String): List<Attachment>

    suspend fun setAttachmentReportId(
        tempReportId: Long,
        reportId: String,
    )

    /**
     * Emits String report ids, not attachments.
     */
    val allAttachmentsHavesReportsIds: Flow<List<String>>

    //settings
    suspend fun saveSettings(settings: Settings): Boolean
    /**
     * Setting names differ from PreferencesManager, which uses maxEventsInDB, maxEventsPerWeek and
     * flushIntervalSeconds.
     */
    val maximumEventsInStorage: Flow<Int>
    val flushEventCount: Flow<Int>
    val flushEventChunk: Flow<Int>
    val maximumEventsPerWeek: Flow<Int>
    val maximumEventAgeInDays: Flow<Int>
    val flushTimeInterval: Flow<Int>
    val maximumDescriptionSize: Flow<Int>
    val maximumAttachmentCount: Flow<Int>
    val maximumAttachmentSize: Flow<Int>

    // Blacklist
    val blacklistKeys: Flow<JSONArray?>

    /// DynamicPII
    val dynamicPII: Flow<DynamicPII?>

    /// Check Setting
    suspend fun setLastSettingCheckTime(time: Long): Boolean
    /**
     * Suspend getter returning Long, where PreferencesManager exposes a Flow.
     */
    suspend fun getLastSettingCheckTime(): Long

    // App Rate
    suspend fun getTimeAppRateShouldShows(): Long
    /**
     * App rate values are single suspend reads, not Flows.
     */
    suspend fun getAppRateFailureInterval(): Int
    suspend fun getAppRateSuccessInterval(): Int
    suspend fun getSessionNumberShouldShowAppRate(): Int
    suspend fun saveTimeAppRateShouldShows(timestamp: Long)
    /**
     * setNumOfSessions overwrites; incrementNumOfSessions adds to the stored count.
     */
    suspend fun setNumOfSessions(num: Int)
    suspend fun incrementNumOfSessions()

    suspend fun getWelcomeMessageStatus(): Boolean
    suspend fun setWelcomeMessageStatus(status: Boolean)

    //ApiRetry
    val apiRetry: Flow<ApiRetry?>

    // installId
    val installId: Flow<String?>

    //ZENRITO
    suspend fun setZENRITOStatus(status: Boolean): Boolean
    /**
     * Non-null Boolean, unlike most flows here.
     */
    fun getZENRITOStatus(): Flow<Boolean>

    // Sent events
    suspend fun increaseSentEventCount(count: Int): Boolean
    /**
     * Suspend read of the date; PreferencesManager exposes it as a nullable Flow.
     */
    suspend fun getMaxEventsSentDate(): Long
    suspend fun resetEventsSentWeek(): Boolean
    suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean
    val sentEventCount: Flow<Int>

    // SessionCount
    val sessionsCount: Flow<Int>

    /*Save available crash information*/
    fun insertCrash(crash: CrashModel)

    /**
     * Takes and returns CrashModel, whereas DatabaseManager stores crashes as strings; null must
     * be handled.
     */
    suspend fun getCrashs(): CrashModel?
    suspend fun deleteCrash()

    // TraceIdKey
    suspend fun setTraceIdKey( traceIdKey: String): Boolean
    /**
     * Even with a default, the result type stays nullable.
     */
    fun getTraceIdKey(default : String): Flow<String>
}
