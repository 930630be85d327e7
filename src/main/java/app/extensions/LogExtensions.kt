package app.extensions

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

fun Any.showToast(message: String) {
}

fun Fragment.showToast(message: String) {
}

fun Activity.showToast(message: String) {
}

fun Any.showToastLazy(message: () -> String) {
}

/**
 * The log tag is the receiver's simple class name, and the stack trace is logged with the message.
 */
fun Any.logError(ex: Exception) {
    Log.e(this.javaClass.simpleName, ex.message, ex)
}

/**
 * Does the same as the Any version, logging under the Activity's class name.
 */
fun Activity.logError(ex: Exception) {
    Log.e(this.javaClass.simpleName, ex.message, ex)
}

fun Fragment.logError(ex: Exception) {
    Log.e(this.javaClass.simpleName, ex.message, ex)

}

fun ViewModel.logError(ex: Exception) {
    Log.e(this.javaClass.simpleName, ex.message, ex)
}

fun ViewModel.releaseOwner() {
}

fun ViewModel.clearStore() {
}

/**
 * Debug line tagged with the owner's simple class name.
 */
fun logDebug(owner: Any, message: String) {
    Log.d(owner.javaClass.simpleName, message)
}

fun Any.showDebugToast(message: String) {
}

/** Logs an error caught inside a coroutine scope under the scope's name. */
fun logScopeError(scope: Any, ex: Exception) = scope.logError(ex)
