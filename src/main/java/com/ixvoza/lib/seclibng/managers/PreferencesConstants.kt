/*
 * Holds the typed DataStore preference keys the library reads and writes, plus the name of its
 * preferences file. Each key pairs a stored name with a type fixed by its factory (long, boolean,
 * string or int). Renaming the string or changing the type leaves previously saved values
 * unreachable under the new key. Stored names do not always follow the constant names.
 */
package com.ixvoza.lib.seclibng.managers

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesConstants {
    val KEY_START_DATE_FOR_SETTINGS = longPreferencesKey("START_DATE_FOR_SETTINGS")
    val KEY_ZENRITO_STATUS = booleanPreferencesKey("ZENRITO_STATUS")
    val KEY_INSTALL_ID = stringPreferencesKey("INSTALL_ID")
    val KEY_TRACE_ID_KEY = stringPreferencesKey("TRACE_ID_KEY")
    val KEY_NO_OF_EVENTS_SENT = intPreferencesKey("NO_OF_EVENTS_SENT")
    val KEY_MAX_NO_OF_EVENTS_SENT_START_DATE = longPreferencesKey("MAX_NO_OF_EVENTS_SENT_START_DATE")
    /**
     * Stored under a name unlike the constant's, so this exact string must be kept to read the
     * saved flag.
     */
    val KEY_WELCOME_MSG_STATUS = booleanPreferencesKey("BUG_REPORT_WELCOME_MESSAGE")

    //SETTINGS API
    val KEY_SERVICE_START_DELAY = intPreferencesKey("SERVICE_START_DELAY")
    val KEY_FLUSH_INTERVAL_SECONDS = intPreferencesKey("FLUSH_INTERVAL_SECONDS")
    val KEY_FLUSH_EVENT_COUNT = intPreferencesKey("FLUSH_EVENT_COUNT")
    val KEY_FLUSH_EVENT_CHUNK = intPreferencesKey("FLUSH_EVENT_CHUNK")
    val KEY_MAX_DB_EVENTS_COUNT = intPreferencesKey("MAX_DB_EVENTS_COUNT")
    val KEY_MAX_EVENTS_COUNT = intPreferencesKey("MAX_EVENTS_COUNT")
    val KEY_MAX_RESETS_COUNT = intPreferencesKey("MAX_RESETS_COUNT")
    val KEY_MAX_EVENT_AGE = intPreferencesKey("MAX_EVENT_AGE")
    val KEY_MAX_ATTACHMENT_SIZE = intPreferencesKey("MAX_ATTACHMENT_SIZE")
    val KEY_MAX_ATTACHMENT_COUNT = intPreferencesKey("MAX_ATTACHMENT_COUNT")
    /**
     * Blacklist, PII and retry settings are kept as plain strings, so any structured value must be
     * serialized to text before saving and parsed after reading.
     */
    val KEY_BLACKLIST = stringPreferencesKey("BLACKLIST")
    val KEY_DYNAMIC_PII = stringPreferencesKey("DYNAMIC_PII")
    val KEY_API_RETRY = stringPreferencesKey("API_RETRY")
    /**
     * From here the stored names carry the KEY_ prefix, unlike the keys above; both forms must be
     * kept exactly as written.
     */
    val KEY_MAX_DESCRIPTION_SIZE = intPreferencesKey("KEY_MAX_DESCRIPTION_SIZE")
    val KEY_TIME_APP_RATE_SHOULD_SHOWS = longPreferencesKey("KEY_TIME_APP_RATE_SHOULD_SHOWS")
    val KEY_APP_RATE_FAILURE_INTERVAL = intPreferencesKey("KEY_APP_RATE_FAILURE_INTERVAL")
    val KEY_APP_RATE_SUCCESS_INTERVAL = intPreferencesKey("KEY_APP_RATE_SUCCESS_INTERVAL")
    val KEY_NUM_OF_SESSIONS = intPreferencesKey("KEY_NUM_OF_SESSIONS")
    val KEY_MAX_NUM_OF_SESSIONS = intPreferencesKey("KEY_MAX_NUM_OF_SESSIONS")
    const val SHARED_PREFERENCE_NAME = "config"
}
