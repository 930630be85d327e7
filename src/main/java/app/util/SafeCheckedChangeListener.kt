/*
 * Ignores checked-change callbacks that come within defaultInterval milliseconds of the last
 * accepted one.
 */
package app.util

import android.os.SystemClock
import android.widget.CompoundButton

class SafeCheckedChangeListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (Boolean) -> Unit,
) : CompoundButton.OnCheckedChangeListener {

    private var lastClickTime: Long = 0

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The window is measured from the last accepted change. With an interval of 1000, changes
        // at 5000 and 5600 give one callback, and one at 6100 passes. The button's own checked
        // state still changes when the callback is skipped.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval)
            return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(isChecked)
    }
}
