/*
 * Pushes this app bar header upward by however much of it would sit below the chat contents inside
 * the parent CoordinatorLayout. updateHeaderOffset computes and stores a negative offset and
 * requests layout. onMeasure then hands that offset to the AppBarLayout.Behavior. The
 * offsetApplied flag lets this happen once until clearOffsetApplied resets it; markOffsetApplied
 * suppresses it.
 */
package com.ixvoza.tobi.ui.customview.layout

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ChatTranscriptHeaderLayout(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs) {

    private var offsetApplied = false
    private var headerOffset = 0

    fun updateHeaderOffset(recyclerContentsHeight: Int) {
        val offset = computeOffsetFromParent(recyclerContentsHeight)
        if (offset < height) {
            // Example: parent 1000, contents 900, header 200 gives offset 100, which is below 200,
            // so newOffset is -100.
            val newOffset = -(height - offset)
            if (newOffset != headerOffset) {
                headerOffset = newOffset
                requestLayout()
                invalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Once set, the flag blocks later offsets from reaching the behavior until
        // clearOffsetApplied runs.
        if (!offsetApplied) {
            if (headerOffset < 0) {
                offsetApplied = true
                // This cast throws unless the header's layout params are
                // CoordinatorLayout.LayoutParams.
                val p = layoutParams as CoordinatorLayout.LayoutParams
                val behavior = p.behavior as AppBarLayout.Behavior?
                behavior?.setTopAndBottomOffset(headerOffset)
            }
        }
    }

    /**
     * If the parent is not a CoordinatorLayout, its height counts as 0, so the result is minus the
     * contents height.
     */
    private fun computeOffsetFromParent(recyclerContentsHeight: Int): Int =
        ((parent as? CoordinatorLayout)?.height ?: 0) - recyclerContentsHeight

    fun clearOffsetApplied() {
        offsetApplied = false
    }

    fun markOffsetApplied() {
        offsetApplied = true
    }

}
