/*
 * Builds the active IxneBexConfig from an encoded configuration string and a locally saved remote
 * update. loadConfig takes the string that RemoteConfigSource picks for the environment and
 * decodes it with ConfigParser.parseLegacy. parseConfig checks the header version and OS before
 * parsing and the SDK version match after. mergeRemote then overlays the saved file when its
 * config id is larger. lastConfigTime holds the config id of the last applied configuration and is
 * exposed as configTime for RemoteConfigUpdater.
 */
package app.config2

import android.content.Context
import app.monitor2.Monitor
import ixnebex.IxneBexContext
import ixnebex.IxneBexException
import org.json.JSONObject

object ConfigLoader {
    private val remoteSource = RemoteConfigSource()
    /**
     * Zero until a config is parsed; it is set after the base parse and again after a successful
     * merge.
     */
    private var lastConfigTime: Long = 0

    @JvmStatic
    @Throws(Exception::class)
    fun loadConfig(context: Context, configType: IxneBexContext.Environment2): IxneBexConfig? {
        // Returns null when no string is found for this package and environment. A decode failure
        // inside ConfigParser yields an empty JSONObject, which then fails the header checks in
        // parseConfig with an IxneBexException.
        return parseConfigString(context, remoteSource.resolveConfigString(context, configType))
    }

    private fun fromJsonAndCache(context: Context, defaultConfig: JSONObject): IxneBexConfig {
        val config = parseConfig(defaultConfig)
        // Recorded before merging, so configTime reflects the base config even when no newer saved
        // file exists.
        lastConfigTime = config.configId
        return mergeRemote(context, config)
    }

    @JvmStatic
    @Throws(IxneBexException::class)
    fun parseConfig(mergedConfiguration: JSONObject): IxneBexConfig {
        // optInt returns 0 when "header.version" is absent or not numeric, and 0 fails both
        // version gates below.
        val version = readVersion(mergedConfiguration)
        if (!isOsSupported(mergedConfiguration, version)) {
            throw IxneBexException("Invalid OS for config.")
        }

        val cfg = ConfigJsonParser().applyJson(mergedConfiguration)
        // The SDK check reads parsed fields, so it can only run after applyJson.
        if (!isSdkVersionSupported(version, cfg)) {
            throw IxneBexException("Invalid config file version for IxneBex SDK")
        }

        return cfg
    }

    @JvmStatic
    fun isSdkVersionSupported(version: Int, cfg: IxneBexConfig): Boolean {
        // Needs version 3 or higher. The build is then accepted only if sdkVersion starts with a
        // non-blank configSDKMatcher: matcher "4.2" accepts "4.2.7", and a blank matcher rejects
        // every build.
        return if (version < 3) {
            false
        } else try {
            val minReqVersion = cfg.configSDKMatcher.trim()
            val buildVersion = cfg.sdkVersion.trim()
            minReqVersion.isNotEmpty() && buildVersion.startsWith(minReqVersion)
        } catch (e: Exception) {
            Monitor.logException(e)
            false
        }
    }

    @JvmStatic
    fun isOsSupported(cfgLocal: JSONObject, version: Int): Boolean {
        // Headers below version 2 are rejected. Otherwise "header.os" must equal "android",
        // ignoring case and surrounding spaces.
        if (version < 2) {
            return false
        }

        val strOS = cfgLocal.optString("header.os")
        return strOS.trim().equals("android", ignoreCase = true)
    }

    private fun readVersion(mergedConfiguration: JSONObject): Int {
        return mergedConfiguration.optInt("header.version")
    }

    @Throws(Exception::class)
    private fun parseConfigString(context: Context, remoteConfig: String?): IxneBexConfig? {
        return if (!remoteConfig.isNullOrEmpty()) {
            val defaultConfigBytes = remoteConfig.toByteArray(Charsets.UTF_8)
            fromJsonAndCache(context, ConfigParser.parseLegacy(defaultConfigBytes))
        } else {
            null
        }
    }

    fun mergeRemote(context: Context, initialConfig: IxneBexConfig): IxneBexConfig {
        // Null when the saved file could not be read. A file that fails to decode yields an empty
        // object whose config id reads as -1, so it is never newer.
        val nativeConfiguration = remoteSource.readLocalConfig(context)
        if (nativeConfiguration == null ||
            !RemoteConfigUpdater.isRemoteNewer(nativeConfiguration, initialConfig)) {
            return initialConfig
        }

        // initialConfig is updated in place and returned, so callers holding it also see the
        // merged values.
        val tmConfiguration = ConfigJsonParser().applyJson(nativeConfiguration, initialConfig)
        lastConfigTime = tmConfiguration.configId
        return tmConfiguration
    }

    @JvmStatic
    val configTime: Long
        get() = lastConfigTime
}
