package app.extensions

import android.util.Log

/** Logs that the receiver (a view model) was created, under its class name. */
fun Any.logCreated() {
    Log.d(javaClass.simpleName, "created")
}

/** Logs that the receiver (a view model) was cleared, under its class name. */
fun Any.logCleared() {
    Log.d(javaClass.simpleName, "cleared")
}

fun Any.logWarning(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun Any.logInfo(message: String) {
    Log.i(javaClass.simpleName, message)
}
