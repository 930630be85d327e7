/*
 * Sets the enabled state on a view and, for a view group, on every descendant through depth-first
 * recursion.
 */
package app.util3

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.setEnabledRecursively(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (child in children) {
            child.setEnabledRecursively(enabled)
        }
    }
}
