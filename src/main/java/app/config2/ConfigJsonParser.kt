/*
 * Copies the entries of a JSON configuration object into an IxneBexConfig, one key at a time.
 * applyJson walks every key and routes it. The two structured keys go to the config's own
 * permission and st-config updaters. Keys listed in IxneBexConfig.KEY_TYPES go through applyField,
 * which reads the value with the JSON getter that matches the declared ValueType. Other keys are
 * logged unless they start with "header.". A failure on one key is reported to Monitor and the
 * loop goes on, so a partly valid object still applies its good keys.
 */
package app.config2

import com.evrovia.telemetry.SdkInitLogger.Logger2
import com.evrovia.telemetry.HexUtils
import app.config2.IxneBexConfig.ValueType
import app.monitor2.Monitor
import org.json.JSONException
import org.json.JSONObject

class ConfigJsonParser {
    /**
     * Mutates tmConfiguration and returns it. When a caller passes an existing config, values from
     * tmObject overwrite it key by key, which is how ConfigLoader.mergeRemote layers a saved
     * remote object over a base one.
     */
    fun applyJson(
        tmObject: JSONObject,
        tmConfiguration: IxneBexConfig = IxneBexConfig()
    ): IxneBexConfig {
        val itr = tmObject.keys()

        while (itr.hasNext()) {
            val configKey = itr.next()

            // The try is per key, so a JSONException from a wrongly typed value only skips that
            // key.
            try {
                if (configKey == "core.permissions") {
                    val jsonArray = tmObject.getJSONObject(configKey)
                    tmConfiguration.permissions.update(jsonArray)
                } else if (configKey == "core.st.config") {
                    val jsonObject = tmObject.getJSONObject(configKey)
                    tmConfiguration.stConfig.fromJson(jsonObject)
                } else if (IxneBexConfig.KEY_TYPES.containsKey(configKey)) {
                    applyField(configKey, tmConfiguration, tmObject)
                } else if (!configKey.startsWith("header.")) {
                    Logger2.log(Logger2.LogCategory.CONFIGURATION, "Found unknown key: $configKey.")
                }
            } catch (e: Exception) {
                Monitor.logException(e)
            }
        }

        return tmConfiguration
    }

    @Throws(JSONException::class)
    private fun applyField(
        configKey: String,
        tmConfiguration: IxneBexConfig,
        tmObject: JSONObject
    ) {
        when (IxneBexConfig.KEY_TYPES[configKey]) {
            // Booleans arrive as JSON integers: 0 gives false, and any other number, such as 1 or
            // 2, gives true.
            ValueType.BOOLEAN -> tmConfiguration.setValue(
                configKey,
                tmObject.getInt(configKey) != 0
            )

            ValueType.DOUBLE -> tmConfiguration.setValue(configKey, tmObject.getDouble(configKey))
            ValueType.INT -> tmConfiguration.setValue(configKey, tmObject.getInt(configKey))
            ValueType.LONG -> tmConfiguration.setValue(configKey, tmObject.getLong(configKey))
            ValueType.STRING ->
                tmConfiguration.setValue(
                    configKey,
                    tmObject.getString(configKey)
                )

            ValueType.STRING_ARRAY -> {
                // The default is null, so when optStringArray returns null the config keeps its
                // current value for this key.
                val stringArray =
                    HexUtils.optStringArray(tmObject, configKey, null)
                if (stringArray != null) {
                    tmConfiguration.setValue(configKey, stringArray)
                }
            }

            else -> Logger2.log(Logger2.LogCategory.CONFIGURATION, "Found unknown data type in config: " + IxneBexConfig.KEY_TYPES[configKey] + ".")
        }
    }

    companion object
}
