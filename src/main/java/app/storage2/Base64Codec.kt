/*
 * Converts strings to and from Base64 text without line wrapping, and logs failures to Monitor
 * instead of throwing.
 */
package app.storage2

import android.util.Base64
import app.monitor2.Monitor

object Base64Codec {

    @JvmStatic
    fun decodeBase64(value: String): String {
        // Malformed input makes decode throw, and the input is then returned unchanged, so a
        // caller cannot tell undecodable text from decoded text.
        return try {
            Base64.decode(value.toByteArray(), Base64.NO_WRAP).toString(charset = Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            Monitor.logException(e)
            value
        }
    }

    @JvmStatic
    fun encodeBase64(value: String): String {
        return try {
            Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } catch (e: Exception) {
            Monitor.logException(e)
            value
        }
    }
}
