/*
 * Wraps each remote endpoint call as a cold Flow that fails if its endpoint URL is unset. These
 * flows run through apiCall, which skips a type that is already running, retries according to the
 * stored ApiRetry settings and queues jobs while the device is offline. The homeDoc call fills the
 * URL fields that every other call reads, so it has to finish first. Collectors started at
 * construction track the retry settings and, when the device comes back online, run the queued
 * jobs one at a time.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.interfaces.NetworkManager.API
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.models.ApiRetry
import com.ixvoza.lib.seclibng.models.AppRateRequest
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.HomeDoc
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import com.ixvoza.lib.seclibng.network.ApiServices
import com.ixvoza.lib.seclibng.utils.lazyJob
import com.ixvoza.lib.seclibng.utils.observe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class NetworkManagerImpl(
    private val logger: Logger,
    private val apiServices: ApiServices,
    private val storageManager: StorageManager,
    private val networkStateFlow: StateFlow<Boolean>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkManager {

    private val TAG = NetworkManager::class.java.name

    /**
     * Holds the types whose flow is currently being collected; a synchronized set because onStart
     * and onCompletion run on the dispatcher threads.
     */
    private val activeApiJobs: MutableSet<API> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Offline jobs keyed by type, in insertion order. Queuing a second job of the same type
     * replaces the earlier one and keeps its position. Every access locks on this map.
     */
    val pendingApis = LinkedHashMap<API, Job>()

    /**
     * Starts at the default and is overwritten whenever the storage flow emits; a null emission
     * falls back to the default.
     */
    private var apiRetry: ApiRetry = Settings.DEFAULT_API_RETRY

    /**
     * This and the following URL fields stay null until homeDoc has run, and any call that uses a
     * null URL fails with NullPointerException when collected.
     */
    var submitCrashUrl: String? = null

    var submitEventsUrl: String? = null

    var submitBugReportUrl: String? = null

    var submitBugReportAttachmentsUrl: String? = null

    var submitRateUrl: String? = null

    var settingsUrl: String? = null

    init {
        storageManager.apiRetry
            .coroutine(success = { retry ->
                apiRetry = retry ?: Settings.DEFAULT_API_RETRY
            })

        // Every true emission, including the initial value if it is true, starts draining the
        // offline queue.
        networkStateFlow.coroutine(success = { isOnline ->
            logVerbose("device is now ${if (isOnline) "online" else "offline"}")
            if (isOnline) {
                checkPendingApis()
            }
        })
    }

    private fun addToActiveAPIs(api: API) =
        activeApiJobs.add(api)

    override fun clearPendingAPIs() {
        synchronized(pendingApis) { pendingApis.clear() }
    }

    override fun flush(events: List<Event>, headers: Map<String, String>): Flow<Unit> =
        api(submitEventsUrl) { url -> apiServices.flush(events, headers, url) }

    override fun sendReportAttachments(reportId: String, uris: List<File>): Flow<Unit> {
        // An empty list returns a flow that fails when collected rather than throwing here, so the
        // error reaches apiCall's error callback.
        if (uris.isEmpty()) {
            return flow {
                throw IllegalStateException("Files cannot be empty.")
            }
        }
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        uris.forEach { file ->
            val requestBody = file.asRequestBody("image/jpeg".toMediaType())
            // Every file becomes a "files" part typed image/jpeg, whatever its actual extension.
            bodyBuilder.addFormDataPart("files", file.name, requestBody)
        }

        // The attachments URL carries an {id} placeholder that is replaced with the report id.
        return api(submitBugReportAttachmentsUrl) { url ->
            apiServices.submitBugReportAttachment(
                bodyBuilder.build(),
                url.replace("{id}", reportId)
            )
        }
    }

    /**
     * Uses the default non-null URL, so the null check passes and the argument is ignored; each
     * access of the getter builds a new flow.
     */
    override val homeDoc: Flow<HomeDoc> get() = api {
        apiServices.getHomeDoc().apply {
            this@NetworkManagerImpl.submitCrashUrl = this.submitCrashUrl
            this@NetworkManagerImpl.submitEventsUrl = this.submitEventUrl
            this@NetworkManagerImpl.submitBugReportUrl = this.submitBugReportUrl
            this@NetworkManagerImpl.submitBugReportAttachmentsUrl = this.submitBugReportAttachmentsUrl
            this@NetworkManagerImpl.submitRateUrl = this.submitRateUrl
            this@NetworkManagerImpl.settingsUrl = this.settingsUrl
        }
    }

    override val settings: Flow<Settings> get() =
        api(settingsUrl) { url -> apiServices.getSettings(url) }

    override fun submitAppRate(appRateRequest: AppRateRequest): Flow<Unit> =
        api(submitRateUrl) { url -> apiServices.submitRate(appRateRequest, url) }

    override fun submitBugReport(bugReportWrapper: BugReportWrapper): Flow<String> =
        api(submitBugReportUrl) { url ->
            with(apiServices.submitBugReport(bugReportWrapper, url)) {
                reportId
            }
        }

    override fun submitCrash(crashModel: CrashModel): Flow<Int> =
        api(submitCrashUrl) { url ->
            with(apiServices.submitCrash(crashModel, url)) {
                // Emits the response's code() instead of its body.
                code()
            }
        }

    override fun <T> apiCall(
        type: API,
        flow: Flow<T>,
        error: (Throwable) -> Unit,
        success: suspend (T) -> Unit
    ) {
        if (isActiveAPI(type)) return
        val apiJob = (
            flow
                .onStart { addToActiveAPIs(type) }
                .onCompletion { removeFromActiveAPIs(type) }
                .retryWhen { _, attempt ->
                    delay(apiRetry.interval * 1000.toLong())
                    logVerbose("$type attempt $attempt performed")
                    // Retries stop for FLUSH, for a negative interval or count, or when retry is
                    // disabled. With limited retries and count 3, attempts 0 and 1 retry and
                    // attempt 2 stops, which gives three runs in all.
                    apiRetry.enabled
                            && apiRetry.interval >= 0
                            && apiRetry.count >= 0
                            && type != API.FLUSH
                            && !(apiRetry.limited && ((attempt + 1) >= apiRetry.count))
                }
        ).coroutineLazy(error, success)
        if (isDeviceOnline()) {
            apiJob.start()
        } else {
            // The error is reported immediately, and the same job is started later by
            // checkPendingApis.
            error(Throwable("Device is offline"))
            synchronized(pendingApis) { pendingApis[type] = apiJob }
        }
    }

    private fun <T> api(
        url: String? = "",
        operation: suspend (String) -> T
    ): Flow<T> = flow {
        // Thrown outside the try block, so a missing URL is not sent to the logger.
        if (url == null) throw NullPointerException("URL is Null")
        try {
            emit(operation(url))
        } catch (exception: Exception) {
            logger.logException("Exception", exception.localizedMessage ?: "NULL Message")
            // Rethrown so that retryWhen and the error callback still see the failure.
            throw exception
        }
    }

    // Starts the first pending job; the next one is started once it completes.
    private fun checkPendingApis() {
        runBlocking {
            // entries is a live view of the map, so removing from it removes the job from
            // pendingApis.
            pendingApis.entries.let { entries ->
                synchronized(pendingApis) { entries.elementAtOrNull(0) }?.let { entry ->
                    entry.value
                        .apply {
                            invokeOnCompletion {
                                // This returns false when clearPendingAPIs has already emptied the
                                // map, and that ends the chain.
                                if (synchronized(pendingApis) { entries.remove(entry) }) {
                                    checkPendingApis()
                                }
                            }
                        }
                        .start()
                }
            }
        }
    }

    private fun <T> Flow<T>.coroutine(
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ) {
        observe(coroutineDispatcher, error, success)
    }

    /**
     * Returns a Job that apiCall either starts or stores in pendingApis.
     */
    private fun <T> Flow<T>.coroutineLazy(
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ): Job = lazyJob(coroutineDispatcher, error, success)

    private fun isActiveAPI(type: API) = type in activeApiJobs

    private fun isDeviceOnline() = networkStateFlow.value

    private fun logVerbose(message: String) = logger.logVerbose(TAG, message)

    private fun removeFromActiveAPIs(type: API) =
        activeApiJobs.remove(type)
}
