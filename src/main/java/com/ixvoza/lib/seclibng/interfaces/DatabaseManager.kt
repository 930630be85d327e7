/*
 * Suspend-based persistence contract for events, bug reports, their attachments and a stored crash
 * string. Counts, report lists and attachment report ids are exposed as Flows, so callers observe
 * changes instead of polling.
 */
package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.database.CrashString
import com.ixvoza.lib.seclibng.models.Attachment
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import kotlinx.coroutines.flow.Flow

internal interface DatabaseManager {

    /**
     * Save and most delete calls return a Boolean flag; deleteReportAttachments and deleteCrash
     * return nothing.
     */
    suspend fun saveEvent(event: Event): Boolean


    suspend fun getEvents(count: Int): List<Event>

    suspend fun deleteOldestEvent(): Boolean

    suspend fun deleteEvents(events: List<Event>): Boolean

    suspend fun deleteAllEvents(): Boolean

    val eventsCount: Flow<Int>

    suspend fun saveBugReport(bugReport: BugReportWrapper): Boolean

    val bugReportsCount: Flow<Int>

    val bugReports: Flow<List<BugReportWrapper>>

    suspend fun getBugReports(count: Int): List<BugReportWrapper>

    suspend fun deleteBugReport(bugReport: BugReportWrapper): Boolean

    suspend fun deleteAllBugReports(): Boolean

    suspend fun deleteEventsBefore(timestamp: Long): Boolean

    suspend fun deleteOldestBugReport(): Boolean

    suspend fun saveReportAttachment(attachment: Attachment): Boolean

    suspend fun saveReportAttachments(attachments: List<Attachment>): Boolean

    suspend fun deleteReportAttachments(attachments: List<Attachment>)

    suspend fun getReportAttachments(reportId: String): List<Attachment>

    /**
     * Rebinds attachments stored under the numeric tempReportId to the string reportId that
     * getReportAttachments looks up by.
     */
    suspend fun setAttachmentReportId(
        tempReportId: Long, reportId: String)

    fun getAllAttachmentsHavesReportsIds(): Flow<List<String>>

    /**
     * insertCrash is not suspend, so it can be called without a coroutine, unlike getCrash and
     * deleteCrash.
     */
    fun insertCrash(crash: CrashString)

    suspend fun getCrash(): String?
    suspend fun deleteCrash()
}
