package app.utils

import android.view.View

/** Of two views stacked in the same centre, shows this one when [show] is true and takes it away otherwise. */
infix fun View.bringToCenter(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
    if (show) bringToFront()
}
