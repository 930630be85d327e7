package logging

import android.util.Log

/** Writes crash-report lines to the device log; keyed values go with every later line. */
class DefaultLoggerMechanism : LoggerMechanism {
    private val keys = linkedMapOf<String, String>()

    override fun log(tag: String, message: String) {
        Log.i(tag, if (keys.isEmpty()) message else "$message $keys")
    }

    override fun logException(throwable: Throwable) {
        Log.e("LoggerMechanism", keys.toString(), throwable)
    }

    override fun setKey(key: String, value: String) {
        keys[key] = value
    }
}
