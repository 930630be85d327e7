/*
 * Logging helpers for activities, fragments, view models and any object. The logE variants send
 * the exception to Log.e, tagged with the receiver's runtime simple class name, while log, logInit
 * and logClear have empty bodies and output nothing. The @JvmName top-level functions forward to
 * the receiver versions so Java can call them with the caller passed first.
 */
package gr.fenvomex.vodafone.extensions

import android.app.Activity
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel


fun Activity.log(message: String) {
}

fun Activity.logE(ex: Exception) {
    Log.e(javaClass.simpleName, ex.message, ex)
}

fun Fragment.log(message: String) {
}

fun Fragment.logE(ex: Exception) {
    Log.e(javaClass.simpleName, ex.message, ex)
}

fun ViewModel.log(message: String) {
}

fun ViewModel.logE(ex: Exception) {
    Log.e(javaClass.simpleName, ex.message, ex)
}

fun Any.log(message: String) {
}

fun Any.logE(ex: Exception) {
    Log.e(javaClass.simpleName, ex.message, ex)
}

fun ViewModel.logClear() {
}

fun ViewModel.logInit() {
}

/**
 * The same functions in their static form, the caller passed first (as `log(this, message)`).
 */
@JvmName("logFrom")
fun log(caller: Any, message: String) = caller.log(message)

/**
 * Resolves to Any.logE because caller is typed Any, and the output matches the typed variants
 * since all of them use the runtime class name.
 */
@JvmName("logEFrom")
fun logE(caller: Any, exception: Exception) = caller.logE(exception)

@JvmName("logInitFrom")
fun logInit(viewModel: ViewModel) = viewModel.logInit()

@JvmName("logClearFrom")
fun logClear(viewModel: ViewModel) = viewModel.logClear()
