/*
 * Runs a countdown as a flow, with a tick callback for each value and a finish callback at the
 * end.
 */
package app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CountDownTimerHelper {
    suspend fun startCountDownTimer(
        timerValue: Int, countDownInterval: Long,
        onTick: (Int) -> Unit, onFinish: () -> Unit,
    ) {
        (timerValue downTo 0).toList().asFlow()
            .onEach {
                delay(countDownInterval)
                onTick(it)
            }
            .onCompletion { onFinish() }
            .catch { exception -> FirebaseCrashlytics.getInstance().recordException(exception) }
            .cancellable()
            .collect()
    }
}
