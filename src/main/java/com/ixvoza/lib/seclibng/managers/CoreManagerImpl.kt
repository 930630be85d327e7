/*
 * Takes app events from an incoming flow and from direct logging calls, then filters, enriches,
 * masks and stores them, and uploads them in bounded chunks while keeping storage and weekly
 * limits. The init block subscribes to storage flows that keep the limit and status fields
 * current, starts collecting events, requests the home doc and loads the install id. Only after
 * the home doc succeeds do age cleanup, the immediate flush alarm, the settings refresh and the
 * crash upload start. The stored event count flow drives flushing, and timers and network events
 * started by id wait in maps until they are finished.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.managers

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.interfaces.ActivityManager
import com.ixvoza.lib.seclibng.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.interfaces.CoreManager
import com.ixvoza.lib.seclibng.interfaces.EventManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.interfaces.StorageManager
import com.ixvoza.lib.seclibng.models.DynamicPII
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.models.Timer
import com.ixvoza.lib.seclibng.models.crash_report.CrashModel
import com.ixvoza.lib.seclibng.utils.ChannelEvent
import com.ixvoza.lib.seclibng.utils.ChannelEvent.BaseEvent
import com.ixvoza.lib.seclibng.utils.ChannelEvent.NetworkEvent
import com.ixvoza.lib.seclibng.utils.getStringDate
import com.ixvoza.lib.seclibng.utils.moshi
import com.ixvoza.lib.seclibng.utils.observe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.Calendar
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds

/**
 * Contains all operations regarding the state of the core and communication with API
 */
internal class CoreManagerImpl(
    private val logger: Logger,
    private val internetCheckerManager: InternetCheckerManager,
    internal val storageManager: StorageManager,
    private val networkManager: NetworkManager,
    private var eventManager: EventManager,
    private val crashReportManager: CrashReportManager,
    private val createEventFlow: Flow<ChannelEvent>,
    private val installIdStateFlow: MutableStateFlow<String?>,
    private val customActivityNames: MutableStateFlow<Map<Class<out Activity>, String>>,
    private val customFragmentNames: MutableStateFlow<Map<Class<out Fragment>, String>>,
    private val alarmManager: AlarmManager,
    private val activityManager: ActivityManager,
    private val appDataManager: AppDataManager,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoreManager {

    /**
     * Tag used by the internal one-argument logVerbose and logException overloads.
     */
    private val TAG = CoreManager::class.java.name
    /**
     * One alarm name shared by scheduleFlush and cancelFlushAlarm, so a cancel always targets the
     * alarm that was scheduled.
     */
    private val FLUSH_ALARM = "Flush"

    /**
     * Mirrors the stored status flow and starts true until that flow emits; while it is false,
     * checkEvent drops every event.
     */
    private var zenritoStatus = true
    /**
     * When false, checkEvent accepts only network events flagged custom, which are the ones
     * logNetworkEvent creates.
     */
    override var networkMonitoredStatus = false
    /**
     * Once the stored event count reaches this threshold, the eventsCount observer flushes at once
     * instead of scheduling a timed flush.
     */
    private var flushEventCount = 10
    /**
     * Upper bound on how many events one flush request reads from storage.
     */
    private var flushEventChunk = 50
    /**
     * Passed unchanged as the interval to AlarmManager.startAlarm.
     */
    private var flushIntervals = 30

    /**
     * The maximum number of events allowed to be saved inside the storage, default value is 1000
     */
    private var maximumEventsInDb = 1000

    /**
     * The maximum number of events allowed per week to be sent to ZENRITO, default value is 3000
     */
    private var maximumEventsPerWeek = 3000

    /**
     * Events count per week
     */
    private var eventsSentInWeek = 0

    /**
     * Oldest event age allowed inside the storage, default value is 28 days
     */
    private var maximumEventAge = 28

    /**
     * Events count in database
     */
    private var eventsCount = 0

    /**
     * Request header name that startNetworkEvent reads; it is also passed as the default to the
     * storage flow that later replaces it.
     */
    private var traceIdKey = "vf-trace-transaction-id"

    /**
     * These local maps collect names across calls; each setter publishes the whole map to the
     * matching shared state flow.
     */
    private val activityNames = mutableMapOf<Class<out Activity>, String>()
    private val fragmentNames = mutableMapOf<Class<out Fragment>, String>()
    private var blackList = JSONArray()
    /**
     * Keyed by the caller's id; calling startTimer again with the same id replaces the earlier
     * timer.
     */
    private val customTimers: MutableMap<Int, Timer> = mutableMapOf()
    /**
     * An entry lives from startNetworkEvent until logNetworkEvent with the same id, which removes
     * it.
     */
    private val customNetworkEvents: MutableMap<Int, NetworkEventDescription> = mutableMapOf()
    /**
     * Stays null until storage emits; network events then fall back to DynamicPII.default(), while
     * other events pass null to mask.
     */
    private var dynamicPII : DynamicPII? = null

    /**
     * Every call here is asynchronous on coroutineDispatcher, so the fields keep their defaults
     * until each storage flow first emits.
     */
    init {
        listenForStatus()
        collectFlows()
        getHomeDocApi()
        getInstallId()
    }

    /**
     * Common entry for every event source: status and monitoring gate, conversion to an Event,
     * blacklist check, enrichment, masking, then storage.
     */
    private fun checkEvent(event: ChannelEvent) {
        val isFixedCustom = event is BaseEvent && event.isCustom
        val isNetwork = event is NetworkEvent
        val isCustomNetwork = isNetwork && (event as NetworkEvent).isCustom

        // Only while ZENRITO is enabled; network events pass only if they come from logNetworkEvent
        // (custom) or network monitoring is on.
        if ((zenritoStatus) && (!isNetwork || isCustomNetwork || networkMonitoredStatus)) {
            // Network descriptions are masked before they are wrapped, base events are unwrapped,
            // and any other ChannelEvent becomes null and is dropped.
            val domainEvent: Event? = when {
                isNetwork -> (event as NetworkEvent).eventDescription.let {
                    it.mask(dynamicPII ?: DynamicPII.default())
                    Event.NetworkEvent(it)
                }
                event is BaseEvent -> event.event
                else -> null
            }

            if (domainEvent != null && !isBlacklisted(domainEvent)) {
                internetCheckerManager.addNetworkType(domainEvent)
                // Base events flagged custom skip the activity details; every other accepted event
                // gets them.
                when (!isFixedCustom) {
                    true -> {
                        activityManager.addActivityDetails(
                            domainEvent
                        )
                    }
                    else -> {}
                }
                domainEvent.sessionId = activityManager.sessionId
                // Network events were masked already when they were built above, so only the other
                // kinds are masked here.
                if (!isNetwork) {
                    domainEvent.mask(dynamicPII)
                }
                domainEvent.userId = appDataManager.getUserId()
                logVerbose(moshi().adapter<Event>().toJson(domainEvent))
                // Keeps storage at its cap using the cached count. With a maximum of 1000 and a
                // count of 1000, the oldest event is deleted and the new one saved, so the count
                // stays at 1000.
                suspended {
                    if(eventsCount >= maximumEventsInDb){
                        storageManager.deleteOldestEvent()
                    }
                    storageManager.saveEvent(domainEvent)}
            }
        }
    }


    /**
     * With maximumEventAge 28, the cutoff is now minus 28 days and older events are deleted. The
     * weekly sent counter is reset when the stored max-sent date is 7 or more whole days old, or
     * 0.
     */
    private fun checkEventsAge() {
        val maxAgeDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -maximumEventAge)
        }.timeInMillis
        suspended { storageManager.deleteEventsBefore(maxAgeDate) }
        suspended(result = {
            if (getDaysNumber(it) > 6 || it == 0L) {
                suspended { storageManager.resetEventsSentWeek() }
            }
        }) { storageManager.getMaxEventsSentDate() }

    }

    /**
     * Submits one saved exception. A successful submit calls this again, so the saved ones are
     * sent one at a time until none is left or a submit fails and re-saves its model.
     */
    private fun checkExceptions() {
        crashReportManager.popException()?.let { submitException(it) }
    }

    /**
     * Collects a flow on coroutineDispatcher and passes each value or the failure to the
     * callbacks.
     */
    private fun <T> coroutine(
        flow: Flow<T>,
        error: (Throwable) -> Unit = {},
        success: suspend (T) -> Unit = {}
    ) {
        flow.observe(coroutineDispatcher, error, success)
    }

    /**
     * The limit is capped by the stored count, the chunk size and the weekly quota left. With 120
     * stored, a chunk of 50, a weekly maximum of 3000 and 2980 sent, limit = min(120, min(50, 20))
     * = 20.
     */
    private fun flushEvents() {
        if (eventsCount == 0) {
            logVerbose("No events to flush")
            return
        }
        val numberOfEventsSent = eventsSentInWeek
        if (numberOfEventsSent >= maximumEventsPerWeek) {
            logVerbose("Maximum number of events per week reached")
            return
        }
        val limit = min(
            eventsCount,
            min(flushEventChunk, maximumEventsPerWeek - numberOfEventsSent)
        )
        // Also guards against a chunk size of zero or less coming from storage.
        if (limit <= 0) return
        suspended(error = {
            logException(it.toString())
        }, result = { events ->
            if (events.isNotEmpty()) {
                // The pending flush alarm is cancelled before the request; the response for this
                // batch is handled by CoreManagerImplFlushEventsSuccess.
                cancelFlushAlarm()
                api(
                    NetworkManager.API.FLUSH,
                    networkManager.flush(events, eventManager.createEventHeaders()),
                    error = {
                        logException(it.toString())
                    },
                    success = CoreManagerImplFlushEventsSuccess(this, events),
                )
            }
        }) { storageManager.getEvents(limit) }
    }

    /**
     * Counts whole days only, so 6.9 days gives 6; callers test "> 6" to mean at least 7 days.
     */
    private fun getDaysNumber(lastCheckDate: Long): Long {
        val currentMs = Calendar.getInstance().timeInMillis
        return (currentMs - lastCheckDate).milliseconds.inWholeDays
    }

    /**
     * On failure the flush alarm is cancelled and none of the follow-up work in onHomeDocRetrieved
     * runs.
     */
    private fun getHomeDocApi() {
        api(NetworkManager.API.HOMEDOC, networkManager.homeDoc, {
            logException("Error loading Home doc ${it.message}")
            cancelFlushAlarm()
        }) {
            onHomeDocRetrieved()
        }
    }

    private fun getSettingsApi() {
        api(NetworkManager.API.SETTINGS, networkManager.settings,
            error = { logException("Exception occurred on SettingsDownload ${it.message}") }) {
            onSettingsRetrieved(it)
        }
    }

    /**
     * Order matters: appendSession reads these names by index 0, 1 and 2.
     */
    private fun initSessionParametersList(): List<String> {
        val out = mutableListOf<String>()
        out.add("zenrito_session_id")
        out.add("zenrito_install_id")
        out.add("zenrito_subject_id")
        return out
    }

    /**
     * Each subscription copies one stored value into a field that the synchronous methods read, so
     * those methods never wait on storage.
     */
    private fun listenForStatus() {
        coroutine(storageManager.flushEventCount) { flushEventCount = it }
        coroutine(storageManager.flushEventChunk) { flushEventChunk = it }
        coroutine(storageManager.flushTimeInterval) { flushIntervals = it }
        coroutine(storageManager.maximumEventsInStorage) { maximumEventsInDb = it }
        coroutine(storageManager.maximumEventsPerWeek) { maximumEventsPerWeek = it }
        coroutine(storageManager.maximumEventAgeInDays) { maximumEventAge = it }
        coroutine(storageManager.sentEventCount) {
            eventsSentInWeek = it
            logVerbose("Flush Count per Week = $it")
        }
        // Disabling also stops the flush alarm, clears pending API calls and deletes all stored
        // events.
        coroutine(storageManager.getZENRITOStatus()) {
            zenritoStatus = it
            // Disabling ZENRITO stops the flush timer, drops queued API calls and deletes every
            // stored event.
            if (!it) {
                cancelFlushAlarm()
                networkManager.clearPendingAPIs()
                storageManager.deleteAllEvents()
            }
        }
        // A null blacklist becomes an empty array, so isBlacklisted always receives an array.
        coroutine(storageManager.blacklistKeys) { blackList = it ?: JSONArray() }
        coroutine(storageManager.dynamicPII) { dynamicPII = it }
        coroutine(storageManager.getTraceIdKey(traceIdKey)) { traceIdKey = it }
        // With a DB maximum of 1000 and a flush count of 10: 1001 deletes the oldest event, 10 to
        // 1000 flushes, 1 to 9 schedules a timed flush, and 0 does nothing.
        coroutine(storageManager.eventsCount) {
            eventsCount = it
            logVerbose("Event Count = $it")
            logVerbose("Flush Count = $flushEventCount")
            if (eventsCount > maximumEventsInDb) {
                deleteOldestEvent()
            } else if (eventsCount >= flushEventCount) {
                flushEvents()
            } else if (eventsCount > 0) {
                scheduleFlush()
            }
        }
    }

    /**
     * Runs only after the home doc call succeeds; the flush is scheduled to run immediately.
     */
    private fun onHomeDocRetrieved() {
        logVerbose("Load Home doc successfully")
        checkEventsAge()
        scheduleFlush(true)
        checkSettings()
        checkCrashes()
    }

    private fun onSettingsRetrieved(settings: Settings?) {
        logVerbose("Load setting successfully")
        logVerbose(moshi().adapter<Settings?>().toJson(settings))
        // The check time is saved even when settings is null, so the next check waits another 7
        // days.
        suspended { storageManager.setLastSettingCheckTime(Calendar.getInstance().timeInMillis) }
        suspended {
            settings?.let { storageManager.saveSettings(it) }
        }
    }

    /**
     * Rebuilds the query without the session parameters. queryParameterNames is a set and
     * getQueryParameter returns the first value, so a repeated parameter keeps only its first
     * value.
     */
    private fun removeUriParameter(uri: Uri, sessionParameters: List<String>): Uri {
        val newUri = uri.buildUpon().clearQuery()
        val params = uri.queryParameterNames
        for (param in params) {
            if (!sessionParameters.contains(param)) {
                newUri.appendQueryParameter(param, uri.getQueryParameter(param))
            }
        }
        return newUri.build()
    }

    /**
     * On failure the model is saved back to crashReportManager; on success the next saved
     * exception is tried.
     */
    private fun submitException(crashModel: CrashModel) {
        api(NetworkManager.API.EXCEPTION,
            networkManager.submitCrash(crashModel),
            error = {
                crashReportManager.saveException(crashModel)
            }
        ) {
            logVerbose("Log exception Response code:$it")
            checkExceptions()
        }
    }

    override fun appendSession(url: URL): URL {
        val sessionParameters = initSessionParametersList()
        try {
            val uri = Uri.parse(url.toString())
            val newUri = removeUriParameter(uri, sessionParameters)
            val builder = Uri.Builder()
            var path = url.path
            // Drops the leading slash because appendEncodedPath adds its own separator.
            path = if (path != null && url.path != "") url.path.substring(1) else ""
            val query = if (newUri.encodedQuery != null && newUri.encodedQuery != "") newUri.encodedQuery else ""
            builder.scheme(url.protocol).appendEncodedPath(path).authority(url.authority).encodedQuery(
                query
            ).appendQueryParameter(sessionParameters[0], activityManager.sessionId)
                .appendQueryParameter(
                    sessionParameters[1],
                    installIdStateFlow.value
                ).appendQueryParameter(sessionParameters[2], eventManager.subjectId)
            // The built URI keeps its encoding when turned back into a URL.
            return URL(builder.build().toString())
        } catch (e: MalformedURLException) {
            System.err.println(e)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            System.err.println(e)
        }
        return url
    }

    /**
     * Publishes each stored install id to the shared state flow that appendSession reads.
     */
    override fun getInstallId() {
        coroutine(storageManager.installId) {
            installIdStateFlow.value = it
        }
    }

    override fun getZENRITOStatus(): Boolean {
        return zenritoStatus
    }

    override fun getTraceIdKey(): String {
        return traceIdKey
    }

    /**
     * The map is serialized to a JSON string inside a ComponentsEvent. It returns false only if
     * serialization or the synchronous part of checkEvent throws, since storage runs later.
     */
    override fun logComponents(components: Map<String, String>): Boolean {
        return try {
            val json = moshi().adapter<Map<String, String>>().toJson(components)
            checkEvent(BaseEvent(Event.ComponentsEvent(json)))
            true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Null values are stored as "NA"; the flag passed with the event is true if either value was
     * given.
     */
    override fun logEvent(
        eventType: EventType,
        eventElement: String, eventDescription: String,
        value1: String?, value2: String?, additionalDetails: Map<String, String>?
    ) {
        val hasValues = value1 != null || value2 != null
        checkEvent(
            BaseEvent(
                Event.CustomEvent(
                    eventType,
                    eventElement,
                    eventDescription,
                    value1 ?: "NA",
                    value2 ?: "NA",
                    additionalDetails
                ), hasValues
            )
        )
    }

    /**
     * Reports a non-fatal exception against the current thread; if that throws, only a log line is
     * written.
     */
    override fun logException(throwable: Throwable) {
        try {
            val currentThread = Thread.currentThread()
            logException(currentThread, throwable, false)
        } catch (e: Exception) {
            logException("Error while logging the exception event:$e")
        }
    }

    /**
     * Crashes are only stored here and are sent later by checkCrashes after the home doc;
     * non-crash exceptions are submitted at once.
     */
    override fun logException(thread: Thread, throwable: Throwable, isCrash: Boolean) {
        logVerbose("ReportCrash", "ReportCrash Started")
        val crashModel = crashReportManager.createCrash(thread, throwable, isCrash)
        if (isCrash) {
            logVerbose("Crash is being saved ...")
            storageManager.insertCrash(crashModel)
        } else submitException(crashModel)
    }

    override fun logException(tag: String, message: String) = logger.logException(tag, message)

    internal fun logException(message: String) = logException(TAG, message)

    /**
     * The elapsed time is wall clock now minus the event's start time. The event is passed as
     * custom, so it is accepted even when network monitoring is off; an unknown id is ignored.
     */
    override fun logNetworkEvent(
        id: Int,
        responseCode: Int,
        contentType: String?,
        contentMessage: String?,
        error: String?,
    ) {
        val endTime = System.currentTimeMillis()
        customNetworkEvents[id]?.let { event ->
            event.tookMs = endTime - event.startTime
            event.error = error
            event.responseCode = responseCode
            event.responseContentType = contentType
            event.responseMessage = contentMessage
            checkEvent(NetworkEvent(event, true))
            customNetworkEvents.remove(id)
        }
    }

    internal fun logVerbose(message: String) {
        logVerbose(TAG, message)
    }

    override fun logVerbose(tag: String, message: String) {
        logger.logVerbose(tag, message)
    }

    /**
     * All API requests go through networkManager.apiCall, tagged with their API kind.
     */
    private fun <T> api(
        api: NetworkManager.API,
        flow: Flow<T>,
        error: (Throwable) -> Unit = {},
        success: (T) -> Unit = {}
    ) {
        networkManager.apiCall(api, flow, error, success)
    }

    private fun cancelFlushAlarm() {
        alarmManager.cancelAlarm(FLUSH_ALARM)
    }

    /**
     * Uploads the stored crash if there is one; a failed upload is not handled here.
     */
    private fun checkCrashes() {
        suspended(result = {
            if (it != null) api(NetworkManager.API.CRASH,
                networkManager.submitCrash(it),
                success = {
                    logVerbose("Log crash Response code:$it")
                })
        }) { storageManager.getCrashs() }
    }

    /**
     * Requests settings when the last check is 7 or more whole days old, or when the stored time
     * is 0.
     */
    private fun checkSettings() {
        suspended(result = {
            val daysNumber = getDaysNumber(it)
            if (daysNumber > 6L || it == 0L) {
                getSettingsApi()
            } else {
                logVerbose("Settings retrieved less than 7 days ago")
            }
        }, error = {
            logException(it.toString())
        }) { storageManager.getLastSettingCheckTime() }
    }

    private fun collectFlows() {
        coroutine(createEventFlow) { checkEvent(it) }
    }

    private suspend fun deleteOldestEvent() {
        storageManager.deleteOldestEvent()
    }

    /**
     * A repeated call for the same class replaces its earlier name.
     */
    override fun setActivityName(activity: Class<out Activity>, name: String) {
        activityNames[activity] = name
        customActivityNames.value = activityNames
    }

    override fun setCrashReportingStatus(status: Boolean) {
        crashReportManager.setStatus(status)
    }

    override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        fragmentNames[fragment] = name
        customFragmentNames.value = fragmentNames
    }

    /**
     * Only writes storage; the field and the disable cleanup follow through the status flow in
     * listenForStatus.
     */
    override fun setZENRITOStatus(status: Boolean) {
        suspended(
            result = {
                logVerbose("ZENRITO is now $status")
            }
        ) {
            storageManager.setZENRITOStatus(status)
        }
    }

    /**
     * Replaces any running timer with the same id.
     */
    override fun startTimer(eventElement: String, id: Int, startTime: Long) {
        customTimers[id] = Timer(eventElement, startTime)
    }


    /**
     * An unknown id is ignored; a matched timer becomes a TimerEvent and is removed, so a second
     * stop does nothing.
     */
    override fun stopTimer(id: Int, endTime: Long) {
        customTimers[id]?.let { timer ->
            val event = Event.TimerEvent(timer.purpose, timer.duration(endTime))
            checkEvent(BaseEvent(event))
            customTimers.remove(id)
        }
    }

    private fun isBlacklisted(event: Event): Boolean {
        return eventManager.isBlacklisted(event, blackList)
    }

    /**
     * Uses the current flushIntervals value; the home doc path passes true to flush at once.
     */
    internal fun scheduleFlush(immediately: Boolean = false) {
        alarmManager.startAlarm(FLUSH_ALARM, flushIntervals.toLong(), immediately, { flushEvents() })
    }

    /**
     * Runs one suspend call on coroutineDispatcher and passes its value or failure to the
     * callbacks; callers never wait for it.
     */
    internal fun <T> suspended(
        error: (Throwable) -> Unit = {},
        result: (T) -> Unit = {},
        func: suspend () -> T
    ) {
        func.observe(coroutineDispatcher, error, result)
    }

    /**
     * The trace value is looked up with the current trace key and is "NA" when the header is
     * missing; the description waits in customNetworkEvents under this id.
     */
    override fun startNetworkEvent(id: Int, url: String, httpType: String,requestHeaders : Map<String,String>) {
        val requestTime = getStringDate()
        val threatMetrixTransactionId = requestHeaders[getTraceIdKey()] ?: "NA"
        val event = NetworkEventDescription(
            requestTime,
            threatMetrixTransactionId,
            httpType,
            url,
        )
        customNetworkEvents[id] = event
    }

    /**
     * Only writes storage; traceIdKey changes when the storage flow emits the new key.
     */
    override fun setTraceIdKey(traceIdKey: String) {
        suspended { storageManager.setTraceIdKey(traceIdKey) }
    }

    companion object {
        /** A one-argument callback called in suspend form (the CoreManagerImpl*Api references): runs it with the value. */
        fun `api$suspendConversion0`(callback: (Any?) -> Unit, value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            callback(value)
    }
}
