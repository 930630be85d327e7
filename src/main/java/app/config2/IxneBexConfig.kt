/*
 * Holds the telemetry engine's settings in an untyped map filled through setValue. Typed getters
 * cast each key's value and fall back to a default when the value is missing. KEY_TYPES tells a
 * loader which type each known key is to be parsed as, so each getter's cast matches what was
 * stored. The required permissions and the preset preferences are filled separately.
 */
package app.config2

import com.tm.config.SpeedTestSettings
import org.json.JSONObject

/**
 * The telemetry engine's configuration: typed values under the config file's keys, the
 * permissions it asks for and the speed-test settings.
 */
class IxneBexConfig {

    enum class ValueType { BOOLEAN, DOUBLE, INT, LONG, STRING, STRING_ARRAY }

    /** Permissions named in "core.permissions" with a non-zero value are required. */
    class Permissions {
        val required: MutableList<String> = ArrayList()

        fun update(json: JSONObject) {
            // Each update replaces the whole list, so a name dropped from the config stops being
            // required.
            required.clear()
            // optInt gives 0 for a missing or non-numeric value, so "camera": 1 counts as required
            // and "camera": "yes" does not.
            for (name in json.keys()) if (json.optInt(name) != 0) required.add(name)
        }
    }

    private val values = HashMap<String, Any>()

    val permissions = Permissions()
    /** Preferences the config sets on the device: key, value and type of each. */
    val presetPreferences: MutableList<Array<String>> = ArrayList()
    val stConfig = SpeedTestSettings()

    fun setValue(key: String, value: Any) {
        // Any value is accepted here. A value whose type differs from its key's entry in KEY_TYPES
        // makes that key's getter throw a ClassCastException.
        values[key] = value
    }

    /**
     * With no id set, the config id is -1.
     */
    val configId: Long get() = values[KEY_CONFIG_ID] as Long? ?: -1L
    val configSDKMatcher: String get() = values[KEY_SDK_MATCH] as String? ?: ""
    val sdkVersion: String get() = SDK_VERSION
    val remoteConfigPath: String get() = values[KEY_REMOTE_PATH] as String? ?: ""
    val prefsName: String get() = values[KEY_PREFS_NAME] as String? ?: "ixnebex_prefs"
    val isProduction: Boolean get() = values[KEY_PRODUCTION] as Boolean? ?: false
    /** Whether a user who never chose is opted in by default. */
    val isEnabled: Boolean get() = values[KEY_ENABLED] as Boolean? ?: false
    /**
     * The delta defaults to 5 when the config sets none.
     */
    val batteryLevelDelta: Int get() = values[KEY_BATTERY_DELTA] as Int? ?: 5
    val alneDorUrl: String get() = values[KEY_ALNEDOR_URL] as String? ?: ""
    val phoneNumberPrefixes: Array<String>? get() = values[KEY_PHONE_PREFIXES] as Array<String>?
    val phoneNumberReplacement: String? get() = values[KEY_PHONE_REPLACEMENT] as String?

    fun getPrefsFileName(): String = prefsName

    companion object {
        const val SDK_VERSION = "3.0.0"
        private const val KEY_CONFIG_ID = "core.config.id"
        private const val KEY_SDK_MATCH = "core.sdk.match"
        private const val KEY_REMOTE_PATH = "core.config.remote.path"
        private const val KEY_PREFS_NAME = "core.prefs.name"
        private const val KEY_PRODUCTION = "core.production"
        private const val KEY_BATTERY_DELTA = "core.battery.level.delta"
        private const val KEY_ALNEDOR_URL = "core.alnedor.url"
        private const val KEY_PHONE_PREFIXES = "core.phone.prefixes"
        private const val KEY_PHONE_REPLACEMENT = "core.phone.replacement"
        private const val KEY_ENABLED = "core.enabled"

        @JvmField
        val KEY_TYPES: Map<String, ValueType> = mapOf(
            KEY_CONFIG_ID to ValueType.LONG,
            KEY_SDK_MATCH to ValueType.STRING,
            KEY_REMOTE_PATH to ValueType.STRING,
            KEY_PREFS_NAME to ValueType.STRING,
            KEY_PRODUCTION to ValueType.BOOLEAN,
            KEY_BATTERY_DELTA to ValueType.INT,
            KEY_ALNEDOR_URL to ValueType.STRING,
            KEY_PHONE_PREFIXES to ValueType.STRING_ARRAY,
            KEY_PHONE_REPLACEMENT to ValueType.STRING,
            KEY_ENABLED to ValueType.BOOLEAN,
        )
    }
}
