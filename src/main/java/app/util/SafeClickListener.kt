/*
 * Click listener that drops any click within defaultInterval milliseconds of the last click it
 * passed on.
 */
package app.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click pass, since elapsed time since boot is normally larger
     * than the interval.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval)
            return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
