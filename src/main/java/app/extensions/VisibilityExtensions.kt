package app.extensions

import android.view.View

/** Shows the view when visible is true and removes it from the layout otherwise. */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
