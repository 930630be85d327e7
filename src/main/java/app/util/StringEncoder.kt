package app.util

import android.util.Base64

/** Base64 without line breaks, as the one-time code is sent to the backend. */
object StringEncoder {
    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
