/*
 * Helpers for RecyclerView: reading the adapter position of the view a SnapHelper would snap to,
 * and smooth scrolling with a fixed speed and a chosen alignment.
 */
package app.extensions

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Returns NO_POSITION when there is no layout manager or no snap view, for example when the list
 * is empty.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager =
        recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.smoothScrollToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_END) {
    val linearSmoothScroller: LinearSmoothScroller =
        object : LinearSmoothScroller(this.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. At 400 dpi this is 0.5 ms, so 1000 px takes about 500
                // ms.
                return 200f / displayMetrics.densityDpi
            }

            override fun getHorizontalSnapPreference(): Int {
                // The same preference is used for both axes. The default SNAP_TO_END lines up the
                // target's end with the list's end.
                return snapPreference
            }

            override fun getVerticalSnapPreference(): Int {
                return snapPreference
            }
        }
    linearSmoothScroller.targetPosition = position
    // With no layout manager attached, nothing scrolls.
    layoutManager?.startSmoothScroll(linearSmoothScroller)
}
