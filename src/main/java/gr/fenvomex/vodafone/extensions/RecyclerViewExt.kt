/*
 * Finds the adapter position that a SnapHelper currently snaps to. Also smooth-scrolls a
 * RecyclerView so that a given position settles at a chosen snap edge, moving at a fixed speed.
 */
package gr.fenvomex.vodafone.extensions

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Extension functions for RecyclerView.
 */

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION when the RecyclerView has no layout manager, or when no view is
    // currently snapped.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_END) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is milliseconds per pixel, so 400 dpi gives 200/400 = 0.5 ms per pixel, keeping
            // speed constant in physical distance.
            return 200f / displayMetrics.densityDpi
        }
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls if no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}
