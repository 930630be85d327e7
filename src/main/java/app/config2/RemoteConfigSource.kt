/*
 * Finds the encoded configuration string for the running app and reads the saved remote update
 * file. Keys in EndpointRegistry.endpoints are stored scrambled and Base64-encoded. An exact
 * lookup therefore encodes the package name with KeyCodec, while a prefix match decodes each
 * stored key instead. Production uses only the exact match. Pre-production uses prefix matching
 * and then a built-in string, but only when the app is debuggable or has no exact entry.
 */
package app.config2

import android.content.Context
import android.util.Base64
import com.evrovia.telemetry.FileStorage
import com.evrovia.telemetry.HexUtils
import app.config2.EndpointRegistry.EndpointConfig
import device.info.DeviceStatsCollector
import app.monitor2.Monitor
import ixnebex.IxneBexContext
import org.json.JSONObject

class RemoteConfigSource {
    private val entries: Map<String, EndpointConfig> = EndpointRegistry.endpoints

    /**
     * Any exception is swallowed and gives null, and a blank package name also gives null.
     */
    fun resolveConfigString(context: Context, type: IxneBexContext.Environment2): String? {
        var configString: String? = null
        try {
            val packageName = context.applicationContext.packageName
            if (!packageName.isNullOrEmpty()) {
                configString = when (type) {
                    IxneBexContext.Environment2.PRODUCTION -> findByKey(packageName)
                    IxneBexContext.Environment2.PRE_PRODUCTION -> findCachedKey(
                        context,
                        packageName
                    )
                }
            }
        } catch (_: Exception) {
        }
        return configString
    }

    private fun findByKey(appKey: String?): String? {
        val encoded = encodeKey(appKey)
        val endpointConfig = entries[encoded]
        return endpointConfig?.prodConfig
    }

    private fun findCachedKey(context: Context, appKey: String?): String? {
        val encoded = encodeKey(appKey)
        // A non-debuggable app that has an exact entry skips this block and gets null for
        // pre-production.
        if (DeviceStatsCollector.isDebuggable(context) || !entries.containsKey(encoded)) {
            val match = findByPrefix(appKey)
            if (match != null) {
                return match.preProdConfig
            }
            // Returned when no stored key is a prefix of the package name.
            return "AAEAA2n3I0H9rqzYUjY/+6GRwVWPzM3CWc85fqHq8/wbY9J+NnOXRqIfhPFt80pcadXHLh1gAT5SbfblbgNejTOEq8lQPz00yf/l3CJoybkXppL59OLIwKXu0NDaC34VcMucEhHreCF0k41e+xPT+988yMHKvCve4CMVmlrhCVPkllqUKsDJGJ0QKckiVqd4rTPEunQj3cHmmZuI9GRS6hdNeIZn8e8oQAo9E5gCfc/Z3B7GACGIm51XIKaUUZj7/yQYSDKIqAm0YZyqMt2AjMfN2eUCTNJnxJhsYS0rcmfUVaAM8CducstI4fUclP7ZsMTb8jF79QqUHF/rGQ24wWRVBH2DOFTbm8i2OdRZKHOgGN0UJevNyB7/irnxatJT0I8dj36xhavziOyOK3AN0+n7yUNl7vJcp9M1Suiytes2VbZe7TuBSG+VYqvrRhVDZDfZPHe7K0+MiYzNMfS+LcjczemtIfyoS76V8nMiLTtmtsrB7sVBZTqGWeBIZ/spBQVSNXemjphVnoshBNOJc72f3KVnjg9/WC1PXC+aOO6uGOPUkxMij6DnJ4JgLGvKC7xy9v1oLeXFmRG3Uu6Re/boYdb85VP6rRcYrq0UUHUrVle9ZuQbG8qzi5xVnEbXgcM3AmTQsW1D1Dnj60UbTkTcs2ElW7X8zOnxRbKnlXSMoYjxITt9Yxsq3HwRVXrR/m3pQRjYHZB3U6u/4tD9vguMo0u3ueFhvkTEuKU74g/GSoGqoY3CDc7zkbB7V1chy6QF0G2N3yJUavPnMw9bLncgrSppVwFXWMZRVmEnzuqaL2hTsCleKeS2LqW8fZQ+X3w1l/QJPl1eWYsbYTilYDsJbwpYHDauV3PlJfpItWf0rb+96Z5fiftcx8+PAvUrDtxCT1uIwtlA98kTi1PCW5mHE6HQYFUzuA0qlJpl466vXHpcLwUkPSYSpVY2Dl7N3570pnCSIn1tajydLvaNaJd22oooFPZH0xdti6UAgPWgiyt1e/zPOMe6zfv3B7ePDeOhay0DZ+6xmf9zlGOvRkeYPhd/jPVXj6Y9PoL4SnNpTKequC1M4uEt/7oHDqR+Abs2ug2LcfB4jZUE+Fx8nkAkmdReZUaVr2BN4DISV6SaZDpWh77yDo8kFD2VETSz+kcfW+cnaLPFctVnJsTq8eJVZzzinKRoGHq3IsJGNEkKwglkScxMXQY47SvRdwHf5wv5I1O0WU7508/vG5tal8qWfTxLt/ocPIU+WiNQlqyapzaRA5yM27PSnjnsofKATXvveVWMrxhGzw9cBAaHYJZvSNSp+9QZpj1scE37XZ7o3JmlSvDJaSMP7oEhHgLmpz1kGUCsM/1X540ooC31YB/wyz9QaOaScuBYN7DN2Kn+6lT3OvfVzwRYfpoHz2gA3FNcD2euuLDqElEDQIVZJ6Q9Qa9pMkHWUGRPxxTmjXkZm+VMwNjO3Kt3X1bSMvSkC7wP0B0AN0WxB5OECjg7DDAGGeXoSfctBuXBiJohVy77YSVGtlLkI7urqtxg2QA8ffLKVy77j7F8Gu9jTnizoNPpiHcaIfRLfkLED6oIDWbeitCuK7mxNshqbrApW9R8XyGqWP5cP2Ii0nguhLkvEZbxtLA5dMZwkSFpeaaOICkUrPjyte08FWh4KsfExD2vIdzv1jKGSRxEFvmSJRymHvnufa9hGUNHpLM4WgU6AaIdfLWP"
        }
        return null
    }

    private fun findByPrefix(appKey: String?): EndpointConfig? {
        for (key in entries.keys) {
            // Keys are tried in map iteration order and the first prefix wins: a stored key of
            // "com.example" matches the package "com.example.app".
            if (appKey!!.startsWith(decodeKey(key))) {
                return entries[key]
            }
        }
        return null
    }

    fun readLocalConfig(context: Context): JSONObject? {
        var nativeConfiguration: JSONObject? = null
        try {
            // The same file name that RemoteConfigUpdater writes and deletes.
            val savedConfig = FileStorage.readFile(context, "ro_core_rem.cfg")
            if (savedConfig != null) {
                // parseLegacy does not throw and returns an empty object for a bad file, so a null
                // result comes from readFile returning null or throwing.
                nativeConfiguration = ConfigParser.parseLegacy(savedConfig)
            }
        } catch (e: Exception) {
            Monitor.logException(e)
        }
        return nativeConfiguration
    }

    /**
     * The same scramble call is used in both directions. encodeKey scrambles and then
     * Base64-encodes, while decodeKey Base64-decodes and then scrambles. Prefix matching therefore
     * relies on a second scramble with the same key restoring the bytes.
     */
    companion object KeyCodec {
        private fun encodeKey(value: String?): String? {
            val bytes = value!!.toByteArray(Charsets.UTF_8)
            HexUtils.scramble(bytes, 4549173055460286868L)
            return String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
        }

        private fun decodeKey(value: String?): String {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            HexUtils.scramble(bytes, 4549173055460286868L)
            return String(bytes, Charsets.UTF_8)
        }
    }
}
