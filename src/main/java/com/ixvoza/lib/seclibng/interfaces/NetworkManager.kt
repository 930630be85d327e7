/*
 * Declares the backend calls as Flows for the home doc, settings, event flush, crash, bug report,
 * attachments and app rating. It also declares apiCall, which runs such a Flow tagged with an API
 * type.
 */
package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.models.AppRateRequest
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.HomeDoc
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import kotlinx.coroutines.flow.Flow
import java.io.File

internal interface NetworkManager {
    /**
     * Tags passed to apiCall naming which request a Flow represents.
     */
    enum class API {
        HOMEDOC, SETTINGS, FLUSH, CRASH, EXCEPTION, BUG_REPORT, REPORT_ATTACHMENT, SUBMIT_RATE
    }

    val homeDoc: Flow<HomeDoc>
    val settings: Flow<Settings>
    fun flush(events: List<Event>, headers: Map<String, String>): Flow<Unit>

    fun submitCrash(crashModel: CrashModel) : Flow<Int>

    fun submitBugReport(bugReportWrapper: BugReportWrapper): Flow<String>

    fun sendReportAttachments(reportId: String, uris: List<File>): Flow<Unit>

    fun submitAppRate(appRateRequest: AppRateRequest): Flow<Unit>

    /**
     * error and success default to no-ops; success is a suspend lambda that receives each value
     * the Flow emits.
     */
    fun  <T>apiCall(type: API,
                      flow: Flow<T>,
                      error: (Throwable) -> Unit = {},
                      success: suspend (T) -> Unit = {}
    )

    fun clearPendingAPIs()
}
