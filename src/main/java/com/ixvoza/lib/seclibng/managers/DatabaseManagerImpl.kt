/*
 * Stores and reads the library's events, bug reports, crash text and attachments through the
 * injected DAOs, encrypting events and reports with SecurityUtil on the way in and decrypting them
 * on the way out. Most write and delete methods run inside suspendQuery, which turns any thrown
 * Exception into a false result instead of letting it escape. Reads that return Flow come straight
 * from the DAOs, with bug-report records decrypted on each emission. Crash inserts run in a new
 * coroutine on the injected dispatcher, so the caller does not wait for them.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.database.AttachmentDao
import com.ixvoza.lib.seclibng.database.BugReportDao
import com.ixvoza.lib.seclibng.database.BugReportRecord
import com.ixvoza.lib.seclibng.database.CrashDao
import com.ixvoza.lib.seclibng.database.CrashString
import com.ixvoza.lib.seclibng.database.EventDao
import com.ixvoza.lib.seclibng.database.Record
import com.ixvoza.lib.seclibng.interfaces.DatabaseManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.models.Attachment
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.utils.SecurityUtil

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Database Manager.
 *
 * Handles inserts, updates and all sort of queries using the database DAOs.
 *
 * @param eventDao injects EventDao object
 * @param bugReportDao injects BugReportDao object
 * @param attachmentDao injects AttachmentDao object
 * @param dispatcher dispatcher used for storing crashes which default value is IO
 * @param security By this component we will decrypt and encrypt messages before store and get from database
 */
internal class DatabaseManagerImpl(
    val logger: Logger,
    val eventDao: EventDao,
    val crashDao: CrashDao,
    private val bugReportDao: BugReportDao,
    private val attachmentDao: AttachmentDao,
    private val security: SecurityUtil,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DatabaseManager {

    /**
     * The encrypted bytes become a String in the platform default charset, and toEvent turns them
     * back with toByteArray, so both directions depend on the same charset.
     */
    private fun encrypted(event: Event): String = String(security.encryptEvent(event))

    /**
     * The record's time comes from the event, and saveEvent treats a clash on it as a primary-key
     * conflict.
     */
    private fun toRecord(event: Event): Record =
        Record(time = event.time, event = encrypted(event))

    /**
     * Every emission from the DAO decrypts the whole list again, so a large table costs one
     * decryption per report each time it changes.
     */
    override val bugReports: Flow<List<BugReportWrapper>>
        get() = bugReportDao.getBugReports().map { records -> records.map { toBugReport(it) } }

    /**
     * Only a non-null crash is logged, and the DAO result is returned unchanged.
     */
    override suspend fun getCrash(): String? {
        val crash = crashDao.getCrash()
        if (crash != null) {
            logger.logVerbose("get Crash", crash)
        }
        return crash
    }

    /**
     * A new scope is created on each call and the method returns before the insert runs, so
     * callers cannot tell when it finishes or whether it succeeded.
     */
    override fun insertCrash(crashString: CrashString) {
        CoroutineScope(this@DatabaseManagerImpl.dispatcher).launch {
            query { crashDao.insertCrash(crashString) }
                .onEach { logger.logVerbose("insertCrash", it.toString()) }
                .collect()
        }
    }

    /**
     * The flow is cold, so func runs only when it is collected. It emits true once after func
     * completes, and an exception from func reaches the collector instead.
     */
    fun query(func: suspend () -> Any?): Flow<Boolean> = flow {
        func()
        emit(true)
    }

    /**
     * Any Exception thrown by func, including a failed decryption, is swallowed and reported as
     * false. Func's own return value is ignored.
     */
    suspend fun suspendQuery(func: suspend () -> Any?): Boolean = try {
        func()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Returns default only when func throws. A null or empty result from func is passed through as
     * it is.
     */
    suspend fun <T> suspendQueryOrDefault(default: T, func: suspend () -> T): T =
        try {
            func()
        } catch (e: Exception) {
            default
        }

    private fun encrypted(report: BugReportWrapper): String =
        String(security.encryptReport(report))

    private fun toRecord(report: BugReportWrapper): BugReportRecord =
        BugReportRecord(
            time = report.bugReport.timestamp,
            bugreport = encrypted(report)
        )

    /**
     * This read is not wrapped, so DAO or decryption errors reach the caller.
     */
    override suspend fun getBugReports(count: Int): List<BugReportWrapper> {
        return bugReportDao.getOldestBugReports(count).map { toBugReport(it) }
    }

    private fun toBugReport(text: String): BugReportWrapper =
        security.decryptReport(text.toByteArray())

    private fun toEvent(text: String): Event =
        security.decryptEvent(text.toByteArray())

    /**
     * Attachments are deleted first. If that throws, the bug reports are left in place and the
     * result is false.
     */
    override suspend fun deleteAllBugReports(): Boolean {
        return suspendQuery {
            attachmentDao.deleteAll()
            bugReportDao.deleteAll()
        }
    }

    override suspend fun deleteAllEvents(): Boolean {
        return suspendQuery { eventDao.deleteAll() }
    }

    override suspend fun deleteBugReport(bugReport: BugReportWrapper): Boolean {
        return suspendQuery { bugReportDao.deleteBugReport(toRecord(bugReport)) }
    }

    /**
     * Unlike the other deletes, this one is not wrapped, so DAO errors propagate.
     */
    override suspend fun deleteCrash() {
        crashDao.deleteAll()
    }

    override suspend fun deleteEvents(events: List<Event>): Boolean {
        return suspendQuery { eventDao.deleteEvents(events.map { toRecord(it) }) }
    }

    override suspend fun deleteEventsBefore(timestamp: Long): Boolean {
        return suspendQuery { eventDao.deleteEventsBefore(timestamp) }
    }

    override suspend fun deleteOldestBugReport(): Boolean {
        return suspendQuery { bugReportDao.deleteOldestBugReport() }
    }

    override suspend fun deleteOldestEvent(): Boolean {
        return suspendQuery { eventDao.deleteOldestEvent() }
    }

    /**
     * The success flag from suspendQuery is dropped, so callers cannot tell if the delete failed.
     */
    override suspend fun deleteReportAttachments(attachments: List<Attachment>) {
        suspendQuery { attachmentDao.deleteReportAttachments(attachments) }
    }

    override fun getAllAttachmentsHavesReportsIds(): Flow<List<String>> {
        return attachmentDao.getAllAttachmentsHavesReportsIds()
    }

    override val bugReportsCount: Flow<Int>
        get() = bugReportDao.getBugReportsCount()

    override suspend fun getEvents(count: Int): List<Event> {
        return suspendQueryOrDefault(listOf()) {
            eventDao.getOldestEvents(count).map { toEvent(it) }
        }
    }

    override val eventsCount: Flow<Int>
        get() = eventDao.getEventsCount()

    override suspend fun getReportAttachments(reportId: String): List<Attachment> {
        return attachmentDao.getReportAttachments(reportId)
    }

    override suspend fun saveBugReport(bugReport: BugReportWrapper): Boolean {
        return suspendQuery { bugReportDao.insertBugReport(toRecord(bugReport)) }
    }

    override suspend fun saveEvent(event: Event): Boolean {
        return suspendQuery {
            // if there is a conflict on the Primary key, we just increment the timestamp
            // to get a new PK
            var newEvent = event
            // insertEvent returning -1L marks a conflict. For example, if time 1000 is taken, the
            // event is re-encrypted and retried at 1001, then at 1002, until an insert succeeds.
            while (eventDao.insertEvent(toRecord(newEvent)) == -1L) {
                newEvent = newEvent.copy(time = newEvent.time + 1)
            }
        }
    }

    override suspend fun saveReportAttachment(attachment: Attachment): Boolean {
        return suspendQuery { attachmentDao.insertAttachment(attachment) }
    }

    override suspend fun saveReportAttachments(attachments: List<Attachment>): Boolean {
        return suspendQuery { attachmentDao.insertAttachments(attachments) }
    }

    /**
     * As with deleteReportAttachments, a failure here is swallowed and never reported to the
     * caller.
     */
    override suspend fun setAttachmentReportId(tempReportId: Long, reportId: String) {
        suspendQuery { attachmentDao.setReportId(tempReportId, reportId) }
    }
}
