package app.views

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/** A control that takes input again, at full opacity. */
fun View.enable() = setEnabledState(true)

/** A control that takes no input, dimmed. */
fun View.disable() = setEnabledState(false)

fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** Shows the placeholder while loading (shimmering when it is a shimmer layout) and hides it after. */
fun View.setShimmerVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    (this as? ShimmerFrameLayout)?.let { if (visible) it.startShimmer() else it.stopShimmer() }
}
