/*
 * Writes library logs to Android's Log under tags prefixed "SecLib:", exceptions at error level
 * and verbose messages at info level, only when verboseEnable is true; null or false silences
 * both.
 */
package com.ixvoza.lib.seclibng.managers

import android.util.Log
import com.ixvoza.lib.seclibng.interfaces.Logger

class LoggerImp(private val verboseEnable: Boolean?) : Logger {
    private val PREFIX = "SecLib:"
    override fun logException(tag: String, message: String) {
        verboseEnable?.let {
            if (it) Log.e(PREFIX + tag, message)
        }
    }

    override fun logVerbose(tag: String, message: String) {
        verboseEnable?.let {
            if (it) Log.i(PREFIX + tag, message)
        }
    }
}
