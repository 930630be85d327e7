/*
 * Keeps the library's settings and counters in a Preferences DataStore and hands them out as flows
 * or as one-shot suspend reads. Every read starts from the private data flow, which turns an
 * IOException into empty preferences; getData then maps one key to its value or a default and
 * drops repeated values. Every write goes through setData(transform), which wraps dataStore.edit
 * and reports failure as false instead of throwing. saveSettings writes a whole Settings object in
 * one edit. JSON-valued entries such as API retry, dynamic PII and the blacklist are stored as
 * strings and parsed back with fallbacks when read.
 */
package com.ixvoza.lib.seclibng.managers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.interfaces.PreferencesManager
import com.ixvoza.lib.seclibng.models.ApiRetry
import com.ixvoza.lib.seclibng.models.DynamicPII
import com.ixvoza.lib.seclibng.models.Settings
import com.ixvoza.lib.seclibng.utils.moshi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONException

/**
 * Each property getter builds a fresh flow on every access, so the same key can be collected more
 * than once without shared state.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class PreferencesManagerImpl(
    private val dataStore: DataStore<Preferences>
) : PreferencesManager {

    /**
     * This never emits null: a missing key, a parse exception and a JSON null all give
     * Settings.DEFAULT_API_RETRY.
     */
    override val apiRetry: Flow<ApiRetry?>
        get() = this.getData(PreferencesConstants.KEY_API_RETRY).map {
            it?.let { json ->
                try {
                    moshi().adapter<ApiRetry?>().fromJson(json)
                } catch (e: Exception) {
                    null
                } ?: Settings.DEFAULT_API_RETRY
            } ?: Settings.DEFAULT_API_RETRY
        }
    /**
     * The "[]" default means an unset key gives an empty array, and malformed stored text also
     * gives an empty array instead of failing the flow.
     */
    override val blacklist: Flow<JSONArray?>
        get() = this.getData(PreferencesConstants.KEY_BLACKLIST, "[]").map {
            try {
                JSONArray(it)
            } catch (ex: JSONException) {
                JSONArray()
            }
        }
    /**
     * Unlike apiRetry there is no default here, so an absent or unparsable entry emits null.
     */
    override val dynamicPII: Flow<DynamicPII?>
        get() = this.getData(PreferencesConstants.KEY_DYNAMIC_PII).map {
            it?.let { json ->
                try {
                    moshi().adapter<DynamicPII>().fromJson(json)
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * The caller's default is only returned when the key is unset; it is never written back.
     */
    override fun getTraceIdKey(default: String): Flow<String> {
        return this.getData(PreferencesConstants.KEY_TRACE_ID_KEY, default)
    }

    override suspend fun incrementNumOfSessions() {
        // The current count is read once with first() and then written back in a separate edit, so
        // 4 becomes 5, while a stored -1 stays -1.
        this.getData(PreferencesConstants.KEY_NUM_OF_SESSIONS, 0).first().apply {
            // A stored count of -1 is left unchanged
            if (this != -1) {
                setData(PreferencesConstants.KEY_NUM_OF_SESSIONS, this + 1)
            }
        }
    }

    override suspend fun getAppRateFailureInterval(): Int {
        // When the key has never been written, these reads fall back to 1 for failure and 3 for
        // success.
        return this.getData(PreferencesConstants.KEY_APP_RATE_FAILURE_INTERVAL, 1).first()
    }

    override suspend fun getAppRateSuccessInterval(): Int {
        return this.getData(PreferencesConstants.KEY_APP_RATE_SUCCESS_INTERVAL, 3).first()
    }

    override val flushEventChunk: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_FLUSH_EVENT_CHUNK, 50)

    override val flushEventCount: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_FLUSH_EVENT_COUNT, 10)
    override val flushIntervalSeconds: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_FLUSH_INTERVAL_SECONDS, 30)
    override val installId: Flow<String?>
        get() = this.getData(PreferencesConstants.KEY_INSTALL_ID)
    /**
     * Stays 0L until setLastSettingsCheckTime stores a time under this key.
     */
    override val lastSettingsCheckTime: Flow<Long>
        get() = this.getData(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, 0L)
    override val maxEventsInDB: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_DB_EVENTS_COUNT, 1000)
    override val maxEventsPerWeek: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_EVENTS_COUNT, 3000)
    override val maxEventsSentDate: Flow<Long>
        get() = this.getData(PreferencesConstants.KEY_MAX_NO_OF_EVENTS_SENT_START_DATE, 0L)
    override val maxResetsCount: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_RESETS_COUNT, 10)
    override val maximumAttachmentCount: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_ATTACHMENT_COUNT, 4)
    override val maximumAttachmentSize: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_ATTACHMENT_SIZE, 4)
    override val maximumDescriptionSize: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_DESCRIPTION_SIZE, 500)

    override val maximumEventAgeInDays: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_MAX_EVENT_AGE, 28)
    /**
     * Defaults to true when the status has never been stored.
     */
    override val zenriToStatus: Flow<Boolean>
        get() = this.getData(PreferencesConstants.KEY_ZENRITO_STATUS, true)
    override val sentEventCount: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_NO_OF_EVENTS_SENT, 0)
    override val serviceStartDelay: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_SERVICE_START_DELAY, 30)

    override suspend fun getSessionNumberShouldShowAppRate(): Int {
        return this.getData(PreferencesConstants.KEY_MAX_NUM_OF_SESSIONS, 5).first()
    }

    override val sessionsCount: Flow<Int>
        get() = this.getData(PreferencesConstants.KEY_NUM_OF_SESSIONS, 0)

    override suspend fun getTimeAppRateShouldShows(): Long {
        return this.getData(PreferencesConstants.KEY_TIME_APP_RATE_SHOULD_SHOWS, 0L).first()
    }

    override suspend fun getWelcomeMessageStatus(): Boolean {
        return this.getData(PreferencesConstants.KEY_WELCOME_MSG_STATUS, false).first()
    }

    override suspend fun increaseSentEventCount(count: Int): Boolean {
        // The read and the increment happen inside one edit transform, so a stored 7 plus a count
        // of 3 gives 10; a missing value counts as 0.
        return this.setData {
            it[PreferencesConstants.KEY_NO_OF_EVENTS_SENT] =
                (it[PreferencesConstants.KEY_NO_OF_EVENTS_SENT] ?: 0) + count
        }
    }

    override suspend fun resetSentEventCount(): Boolean {
        return this.setData(PreferencesConstants.KEY_NO_OF_EVENTS_SENT, 0)
    }

    override suspend fun saveSettings(settings: Settings): Boolean {
        // All keys below change in a single DataStore edit, so if any step throws, none of them is
        // applied and false is returned.
        return setData { prefs ->
            prefs[PreferencesConstants.KEY_SERVICE_START_DELAY] =
                settings.serviceStartDelay
            prefs[PreferencesConstants.KEY_FLUSH_INTERVAL_SECONDS] =
                settings.flushIntervalSeconds
            prefs[PreferencesConstants.KEY_FLUSH_EVENT_COUNT] = settings.flushEventCount
            prefs[PreferencesConstants.KEY_FLUSH_EVENT_CHUNK] = settings.flushEventChunk
            prefs[PreferencesConstants.KEY_MAX_DB_EVENTS_COUNT] = settings.maxEventsInDB
            prefs[PreferencesConstants.KEY_MAX_EVENTS_COUNT] = settings.maxEventsCount
            prefs[PreferencesConstants.KEY_MAX_RESETS_COUNT] = settings.maxResetsCount
            prefs[PreferencesConstants.KEY_MAX_EVENT_AGE] = settings.maxEventAge
            prefs[PreferencesConstants.KEY_MAX_ATTACHMENT_COUNT] =
                settings.maxAttachmentCount
            prefs[PreferencesConstants.KEY_MAX_ATTACHMENT_SIZE] =
                settings.maxAttachmentSize
            // The blacklist is serialized with an indent of 4; JSONArray ignores the whitespace
            // when the blacklist getter parses it back.
            prefs[PreferencesConstants.KEY_BLACKLIST] =
                settings.blacklist.toString(4)
            // This resolves to the nullable set extension below, so a null dynamicPII removes the
            // stored entry instead of keeping an old one.
            prefs.set(
                PreferencesConstants.KEY_DYNAMIC_PII,
                settings.dynamicPII?.let { moshi().adapter<DynamicPII>().toJson(it) }
            )
            prefs[PreferencesConstants.KEY_API_RETRY] =
                moshi().adapter<ApiRetry>().toJson(settings.apiRetry)
            // Saving settings always restarts the sent-event count at 0.
            prefs[PreferencesConstants.KEY_NO_OF_EVENTS_SENT] = 0
            prefs[PreferencesConstants.KEY_MAX_DESCRIPTION_SIZE] =
                settings.maxDescriptionSize
            prefs[PreferencesConstants.KEY_APP_RATE_FAILURE_INTERVAL] =
                settings.appRateFailureInterval
            prefs[PreferencesConstants.KEY_APP_RATE_SUCCESS_INTERVAL] =
                settings.appRateSuccessInterval
            prefs[PreferencesConstants.KEY_MAX_NUM_OF_SESSIONS] =
                settings.appRateNumOfSessions
        }
    }

    /**
     * The Boolean from setData is dropped here, so callers cannot tell whether the timestamp was
     * written.
     */
    override suspend fun saveTimeAppRateShouldShows(timestamp: Long) {
        this.setData(PreferencesConstants.KEY_TIME_APP_RATE_SHOULD_SHOWS, timestamp)
    }

    override suspend fun setInstallId(id: String): Boolean {
        return setData(PreferencesConstants.KEY_INSTALL_ID, id)
    }

    override suspend fun setLastSettingsCheckTime(time: Long): Boolean {
        return setData(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, time)
    }

    override suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean {
        return setData(PreferencesConstants.KEY_MAX_NO_OF_EVENTS_SENT_START_DATE, timeInMillis)
    }

    override suspend fun setNumOfSessions(num: Int) {
        // Setting the count to -1 makes incrementNumOfSessions leave it unchanged from then on.
        this.setData(PreferencesConstants.KEY_NUM_OF_SESSIONS, num)
    }

    override suspend fun setZENRITOStatus(status: Boolean): Boolean {
        return setData(PreferencesConstants.KEY_ZENRITO_STATUS, status)
    }

    override suspend fun setTraceIdKey(traceIdKey: String): Boolean {
        return setData(PreferencesConstants.KEY_TRACE_ID_KEY, traceIdKey)
    }

    override suspend fun setWelcomeMessageStatus(status: Boolean) {
        this.setData(PreferencesConstants.KEY_WELCOME_MSG_STATUS, status)
    }

    // Read failures caused by I/O errors fall back to empty preferences
    private val data: Flow<Preferences>
        get() = dataStore.data.catch { exception ->
            if (exception is IOException) {
                // Other exceptions are rethrown and reach whoever collects the flow.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }

    fun <T> getData(key: Preferences.Key<T>): Flow<T?> {
        // distinctUntilChanged stops a collector from getting the same value again when an edit
        // touches only other keys.
        return data.map { it[key] }.distinctUntilChanged()
    }

    fun <T> getData(key: Preferences.Key<T>, default: T): Flow<T> {
        // The default is applied per emission and is not stored, so a later write to the key
        // replaces it at once.
        return data.map { it[key] ?: default }.distinctUntilChanged()
    }

    /**
     * This is a shortcut for a single-key edit that returns the same success flag as the general
     * setData.
     */
    suspend fun <T> setData(key: Preferences.Key<T>, value: T): Boolean {
        return this.setData {
            it[key] = value
        }
    }

    suspend fun setData(transform: suspend (MutablePreferences) -> Unit): Boolean {
        return try {
            // Any exception, whether thrown by the transform or by the write itself, ends up as a
            // false result.
            dataStore.edit { transform(it) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null value deletes the key, so a later getData(key) emits null or its default.
     */
    fun <T> MutablePreferences.set(key: Preferences.Key<T>, value: T?) {
        if (value != null) {
            this[key] = value
        } else {
            this.remove(key)
        }
    }
}
