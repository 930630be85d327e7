/*
 * Routes storage calls to two backends: settings, counters and flags go to the preferences
 * manager, while events, bug reports, attachments and crash records go to the database manager.
 * Most members forward unchanged, but the two time getters take only the first value of their flow
 * and turn a stored null into 0. A crash is turned into JSON with a Moshi adapter before it is
 * written and parsed back when read. The install id flow wraps the stored value, so a missing id
 * is created and saved before anyone sees it.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.database.CrashString
import com.ixvoza.lib.seclibng.interfaces.DatabaseManager
import com.ixvoza.lib.seclibng.interfaces.PreferencesManager
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.models.Attachment
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import com.ixvoza.lib.seclibng.utils.moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.UUID

internal class StorageManagerImpl(
    private val preferencesManager: PreferencesManager,
    private val databaseManager: DatabaseManager
) : StorageManager {
    override fun getTraceIdKey(default:String): Flow<String> = preferencesManager.getTraceIdKey(default)
    /**
     * Initialized once at construction, so this and the other plain `val` members hold whatever
     * the backend returned at that moment, not a lookup repeated on each access.
     */
    override val sentEventCount = preferencesManager.sentEventCount
    override fun getZENRITOStatus(): Flow<Boolean> = preferencesManager.zenriToStatus
    /**
     * `first()` suspends until the flow emits, then stops collecting; a stored null becomes 0, so
     * a check that never happened reads as time 0.
     */
    override suspend fun getLastSettingCheckTime() = preferencesManager.lastSettingsCheckTime.first() ?: 0L
    override suspend fun getMaxEventsSentDate() = preferencesManager.maxEventsSentDate.first() ?: 0L
    override val apiRetry = preferencesManager.apiRetry
    override val maximumEventsInStorage = preferencesManager.maxEventsInDB
    override val maximumEventAgeInDays = preferencesManager.maximumEventAgeInDays
    override val maximumEventsPerWeek = preferencesManager.maxEventsPerWeek
    override val dynamicPII = preferencesManager.dynamicPII
    override val blacklistKeys = preferencesManager.blacklist
    override val flushEventCount = preferencesManager.flushEventCount
    override val flushEventChunk = preferencesManager.flushEventChunk
    override val flushTimeInterval = preferencesManager.flushIntervalSeconds
    override val maximumAttachmentSize = preferencesManager.maximumAttachmentSize
    override val maximumDescriptionSize = preferencesManager.maximumDescriptionSize
    override val maximumAttachmentCount = preferencesManager.maximumAttachmentCount
    override val eventsCount = databaseManager.eventsCount
    override val bugReportsCount = databaseManager.bugReportsCount
    /**
     * This is a function call, not a property read, so the attachment query runs once when the
     * object is built and every later access returns that same result.
     */
    override val allAttachmentsHavesReportsIds = databaseManager.getAllAttachmentsHavesReportsIds()
    override suspend fun getSessionNumberShouldShowAppRate() = preferencesManager.getSessionNumberShouldShowAppRate()
    override suspend fun getTimeAppRateShouldShows() = preferencesManager.getTimeAppRateShouldShows()
    override suspend fun saveTimeAppRateShouldShows(date:Long) = preferencesManager.saveTimeAppRateShouldShows(date)
    override val sessionsCount = preferencesManager.sessionsCount
    override suspend fun getWelcomeMessageStatus() = preferencesManager.getWelcomeMessageStatus()
    override suspend fun getAppRateFailureInterval() = preferencesManager.getAppRateFailureInterval()
    override suspend fun getAppRateSuccessInterval() = preferencesManager.getAppRateSuccessInterval()
    override suspend fun getEvents(limit: Int): List<Event> = databaseManager.getEvents(limit)
    override suspend fun saveEvent(event: Event): Boolean = databaseManager.saveEvent(event)
    override suspend fun deleteEvents(events: List<Event>): Boolean = databaseManager.deleteEvents(events)
    override suspend fun deleteEventsBefore(timeInMils: Long): Boolean = databaseManager.deleteEventsBefore(timeInMils)
    override suspend fun deleteOldestEvent(): Boolean = databaseManager.deleteOldestEvent()
    override suspend fun deleteAllEvents(): Boolean = databaseManager.deleteAllEvents()
    override suspend fun saveSettings(settings: Settings) = preferencesManager.saveSettings(settings)
    override suspend fun deleteCrash() = databaseManager.deleteCrash()
    override suspend fun getBugReports(limit: Int): List<BugReportWrapper> = databaseManager.getBugReports(limit)
    override suspend fun saveBugReport(report: BugReportWrapper): Boolean = databaseManager.saveBugReport(report)
    override suspend fun deleteBugReport(report: BugReportWrapper): Boolean = databaseManager.deleteBugReport(report)
    override suspend fun deleteAllBugReports(): Boolean = databaseManager.deleteAllBugReports()
    override suspend fun getReportAttachments(reportId: String): List<Attachment> = databaseManager.getReportAttachments(reportId)
    override suspend fun saveReportAttachments(attachments: List<Attachment>): Boolean = databaseManager.saveReportAttachments(attachments)
    override suspend fun deleteReportAttachments(attachments: List<Attachment>) = databaseManager.deleteReportAttachments(attachments)
    override suspend fun setAttachmentReportId(id: Long, reportId: String) = databaseManager.setAttachmentReportId(id, reportId)
    override suspend fun incrementNumOfSessions() = preferencesManager.incrementNumOfSessions()
    override suspend fun setWelcomeMessageStatus(value: Boolean) = preferencesManager.setWelcomeMessageStatus(value)
    override suspend fun setNumOfSessions(value: Int) = preferencesManager.setNumOfSessions(value)
    override suspend fun increaseSentEventCount(value: Int) = preferencesManager.increaseSentEventCount(value)
    override suspend fun setLastSettingCheckTime(timeInMilis: Long) = preferencesManager.setLastSettingsCheckTime(timeInMilis)
    override suspend fun setMaxEventsSentDate(timeInMilis: Long) = preferencesManager.setMaxEventsSentDate(timeInMilis)
    override suspend fun setZENRITOStatus(status: Boolean) = preferencesManager.setZENRITOStatus(status)
    override suspend fun setTraceIdKey(value: String) = preferencesManager.setTraceIdKey(value)
    override suspend fun resetEventsSentWeek() = preferencesManager.resetSentEventCount()

    /**
     * The crash is stored as a JSON string inside CrashString; this method has no try/catch, so an
     * exception from the adapter reaches the caller, unlike in getCrashs.
     */
    override fun insertCrash(crashModel: CrashModel) {
        val moshi = moshi()
        val jsonAdapter = moshi.adapter(CrashModel::class.java)
        val json = jsonAdapter.toJson(crashModel)
        databaseManager.insertCrash(CrashString(crash = json))
    }

    /**
     * Gives null in three cases: no stored crash, JSON the adapter cannot parse, or any other
     * exception thrown while parsing.
     */
    override suspend fun getCrashs(): CrashModel? {
        // This read is outside the try block, so a failure in the database call itself is not
        // swallowed.
        val crash = databaseManager.getCrash()
        var crashModel: CrashModel? = null
        try {
            if (crash != null) {
                val moshi = moshi()
                val jsonAdapter = moshi.adapter(CrashModel::class.java)
                crashModel = jsonAdapter.fromJson(crash)
            }
        } catch (ignore: Exception) {

        }
        return crashModel
    }

    // Emits the stored install id, generating and persisting a new one when none is stored yet.
    override val installId: Flow<String>
        get() {
            // The preferences flow is fetched each time the getter runs, and each access builds a
            // new wrapper flow.
            val installId = preferencesManager.installId
            return object : Flow<String> {
                override suspend fun collect(collector: FlowCollector<String>) {
                    installId.collect {
                        // Each null emission gets a fresh random UUID, and it is saved through
                        // setInstallId before it is emitted, so collectors only see an id that has
                        // already been persisted.
                        val value = it ?: UUID.randomUUID().toString().also {
                            preferencesManager.setInstallId(it)
                        }

                        collector.emit(value)
                    }
                }
            }
        }

}
